/*
 * Contract for an economy hook: it reports whether its plug-in is linked, exposes the provider,
 * and checks, takes and gives player money.
 */
package net.velrolin.factionsx.hook.econ

import net.velrolin.factionsx.core.FPlayer

interface EconPluginHook {

    val pluginName: String

    fun isHooked(): Boolean

    fun getProvider(): Any?

    fun hasEnough(fPlayer: FPlayer, amount: Double): Boolean

    fun takeFrom(fPlayer: FPlayer, amount: Double)

    fun giveTo(fPlayer: FPlayer, amount: Double)

    fun load()

}
