/*
 * Connects faction economy operations to Vault's Economy service. load must run first: it assigns
 * vault only when the Vault plugin is present and an Economy registration exists. Until then
 * isHooked is false and getProvider returns null.
 */
package net.velrolin.factionsx.hook.econ

import net.milkbowl.vault.economy.Economy
import net.velrolin.factionsx.core.FPlayer
import net.velrolin.factionsx.util.logColored

import org.bukkit.Bukkit
import org.bukkit.plugin.RegisteredServiceProvider

object VaultHook : EconPluginHook {

    override val pluginName: String = "Vault"

    override fun isHooked() = ::vault.isInitialized

    override fun getProvider(): Economy? {
        if (isHooked()) {
            return vault.provider
        }
        return null
    }

    override fun hasEnough(fPlayer: FPlayer, amount: Double): Boolean {
        val offlinePlayer = Bukkit.getOfflinePlayer(fPlayer.uuid)
        // Unlike takeFrom and giveTo, this throws a NullPointerException when not hooked rather
        // than doing nothing.
        return getProvider()!!.getBalance(offlinePlayer) >= amount
    }

    override fun takeFrom(fPlayer: FPlayer, amount: Double) {
        getProvider()?.let {
            val offlinePlayer = Bukkit.getOfflinePlayer(fPlayer.uuid)
            it.withdrawPlayer(offlinePlayer, amount)
        }
    }

    override fun giveTo(fPlayer: FPlayer, amount: Double) {
        getProvider()?.let {
            val offlinePlayer = Bukkit.getOfflinePlayer(fPlayer.uuid)
            it.depositPlayer(offlinePlayer, amount)
        }
    }

    override fun load() {
        if (Bukkit.getPluginManager().getPlugin(pluginName) != null) {
            // With no Economy registration, load returns here, so vault stays uninitialized and
            // nothing is logged.
            vault = Bukkit.getServer().servicesManager.getRegistration(Economy::class.java) ?: return
        }

        if (isHooked()) {
            logColored("Hooked into $pluginName.")
        }
    }

    lateinit var vault: RegisteredServiceProvider<Economy>

}
