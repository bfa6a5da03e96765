/*
 * Turns a named faction's shield on or off for an admin. When the faction is shielded, it clears
 * the flag, end date and end timer, then notifies both the faction and the sender. Otherwise it
 * sets a start time and resets existing shield state before calling setShield.
 */
package net.velrolin.factionsx.command.admin.cmd.shield

import java.time.LocalTime

import net.velrolin.factionsx.command.engine.CommandInfo
import net.velrolin.factionsx.command.engine.CommandRequirementsBuilder
import net.velrolin.factionsx.command.engine.FCommand
import net.velrolin.factionsx.core.Permission
import net.velrolin.factionsx.persist.Message

class CmdAdminShieldToggle : FCommand() {

    override val helpInfo: String
        get() = Message.commandAdminShieldToggle

    init {
        aliases.add("toggle")
        requiredArgs.add(Argument("faction", 0, FactionArgument()))
        commandRequirements = CommandRequirementsBuilder()
            .withPermission(Permission.ADMIN_SHIELD)
            .build()
    }

    override fun execute(info: CommandInfo): Boolean {
        // If argument 0 yields no faction, the command stops here and returns false.
        val faction = info.getArgAsFaction(0, false) ?: return false
        if (faction.isShielded) {
            faction.isShielded = false
            faction.shieldEndDate = null
            faction.removeShieldEndTimer()
            faction.message(Message.shieldEnded)
            info.message(Message.commandAdminShieldDisabled)
            return true
        } else {
            // The shield starts one minute from now.
            faction.shieldTimeStart = LocalTime.now().plusMinutes(1)
            info.message(Message.commandAdminShieldEnabling)
            // Any previous shield and its end timer are cleared first, so setShield starts from a
            // reset state.
            faction.cancelShield()
            faction.removeShieldEndTimer()
            faction.setShield()
            return true
        }
    }

}
