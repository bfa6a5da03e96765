// Stand-in for the Bukkit API of one server, in memory; main is its console.
package org.bukkit

import java.util.UUID
import java.util.logging.Logger

import net.milkbowl.vault.economy.Economy
import net.velrolin.factionsx.FactionsPlugin
import net.velrolin.factionsx.core.*
import org.bukkit.command.*
import org.bukkit.plugin.RegisteredServiceProvider
import org.bukkit.plugin.java.JavaPlugin

class OfflinePlayer(val uniqueId: UUID)

object Bukkit {

    val plugins = mutableMapOf<String, JavaPlugin>()

    val services = mutableMapOf<Class<*>, RegisteredServiceProvider<*>>()

    val players = mutableMapOf<UUID, CommandSender>()

    val servicesManager get() = this

    fun getServer() = this

    fun getPluginManager() = this

    fun getPlugin(name: String) = plugins[name]

    fun <T> getRegistration(service: Class<T>) = services[service] as RegisteredServiceProvider<T>?

    fun getLogger() = Logger.getLogger("Minecraft")

    fun getPlayer(uuid: UUID) = players[uuid]

    fun getOfflinePlayer(uuid: UUID) = OfflinePlayer(uuid)

}

/**
 * Unlike a real server, this console registers Vault and an Economy, makes one faction per
 * argument, enables the plug-in itself and sends each stdin line to onCommand.
 */
fun main(args: Array<String>) {
    Bukkit.plugins["Vault"] = JavaPlugin()
    Bukkit.services[Economy::class.java] = RegisteredServiceProvider(Economy())
    args.forEach { FactionManager.factions[it.lowercase()] = Faction(it) }
    val plugin = FactionsPlugin().apply { onEnable() }
    val console = object : CommandSender {
        override fun sendMessage(message: String) = println(message)
        override fun hasPermission(name: String) = true
    }
    generateSequence(::readlnOrNull).map { it.removePrefix("/").split(" ") }.forEach {
        if (!plugin.onCommand(console, Command("fa"), it[0], it.drop(1).toTypedArray())) println("Usage: /fa shield toggle <faction>")
    }
}
