/*
 * Feeds the console a shield toggle for faction Alpha, then checks that a start time was set and
 * that balances add and subtract.
 */
package net.velrolin.factionsx

import java.util.UUID
import kotlin.test.*

import net.velrolin.factionsx.core.*
import net.velrolin.factionsx.hook.econ.VaultHook
import org.bukkit.main

class JobsTest {

    @Test
    fun shieldToggleAndMoney() {
        System.setIn("fa shield toggle Alpha".byteInputStream())
        main(arrayOf("Alpha"))
        assertNotNull(FactionManager.getFaction("alpha")!!.shieldTimeStart)
        val player = FPlayer(UUID.randomUUID())
        with(VaultHook) {
            giveTo(player, 10.0)
            takeFrom(player, 4.0)
            // 10 minus 4 leaves 6, so 6 is enough and 6.5 is not.
            assertTrue(hasEnough(player, 6.0) && !hasEnough(player, 6.5))
        }
    }

}
