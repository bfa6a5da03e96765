// Stand-in for Bukkit's Command and CommandSender.
package org.bukkit.command

class Command(val name: String)

interface CommandSender {

    fun sendMessage(message: String)

    fun hasPermission(name: String): Boolean

}
