/*
 * Plug-in entry point: enabling loads the economy hook, and each command is handed to the shield
 * admin command.
 */
package net.velrolin.factionsx

import net.velrolin.factionsx.command.admin.cmd.shield.CmdAdminShield
import net.velrolin.factionsx.command.engine.CommandInfo
import net.velrolin.factionsx.hook.econ.VaultHook

import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.plugin.java.JavaPlugin

class FactionsPlugin : JavaPlugin() {

    private val shieldCommand = CmdAdminShield()

    override fun onEnable() = VaultHook.load()

    /**
     * False when args is empty or its first word is no shield alias; otherwise the shield command
     * gets the remaining words.
     */
    override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>) =
        args.firstOrNull() in shieldCommand.aliases && shieldCommand.perform(CommandInfo(sender, args.drop(1)))

}
