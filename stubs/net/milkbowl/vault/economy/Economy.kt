// Stand-in for Vault's Economy: an economy plug-in's balances, in memory.
package net.milkbowl.vault.economy

import java.util.UUID

import org.bukkit.OfflinePlayer

class Economy {

    private val balances = mutableMapOf<UUID, Double>()

    fun getBalance(player: OfflinePlayer) = balances[player.uniqueId] ?: 0.0

    fun withdrawPlayer(player: OfflinePlayer, amount: Double) = depositPlayer(player, -amount)

    fun depositPlayer(player: OfflinePlayer, amount: Double) = balances.merge(player.uniqueId, amount, Double::plus)

}
