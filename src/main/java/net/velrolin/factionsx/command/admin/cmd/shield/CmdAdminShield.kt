/*
 * Holds the admin "shield" parent command, which is gated by the admin shield permission and
 * carries the toggle subcommand beneath it.
 */
package net.velrolin.factionsx.command.admin.cmd.shield

import net.velrolin.factionsx.command.engine.CommandInfo
import net.velrolin.factionsx.command.engine.CommandRequirementsBuilder
import net.velrolin.factionsx.command.engine.FCommand
import net.velrolin.factionsx.core.Permission
import net.velrolin.factionsx.persist.Message

class CmdAdminShield : FCommand() {

    override val helpInfo: String
        get() = Message.commandAdminShieldHelp

    init {
        aliases.add("shield")
        subCommands.add(CmdAdminShieldToggle())
        commandRequirements = CommandRequirementsBuilder()
            .withPermission(Permission.ADMIN_SHIELD)
            .build()
    }

    override fun execute(info: CommandInfo): Boolean {
        // Run with no matching subcommand, it only shows help page 1 to the sender and always
        // reports success.
        generateHelp(1, info.commandSender, info.args)
        return true
    }

}
