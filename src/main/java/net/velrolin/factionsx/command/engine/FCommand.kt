/*
 * Command tree engine: perform walks child commands by argument words and, at the deepest match,
 * runs execute once the sender check passes.
 */
package net.velrolin.factionsx.command.engine

import net.velrolin.factionsx.core.FactionManager
import net.velrolin.factionsx.core.Permission

import org.bukkit.command.CommandSender

abstract class FCommand {

    val aliases = mutableListOf<String>()

    val subCommands = mutableListOf<FCommand>()

    val requiredArgs = mutableListOf<Argument>()

    var commandRequirements: (CommandSender) -> Boolean = { true }

    abstract val helpInfo: String

    abstract fun execute(info: CommandInfo): Boolean

    /**
     * Each level drops the matched word, so a child sees only the words after its alias; if no
     * child matches, including when args is empty, a failed requirement check skips execute.
     */
    fun perform(info: CommandInfo): Boolean = subCommands.find { info.args.firstOrNull() in it.aliases }
        ?.perform(CommandInfo(info.commandSender, info.args.drop(1)))
        ?: (commandRequirements(info.commandSender) && execute(info))

    /**
     * Sends one line per child, using its first alias; an empty aliases list on this command or on
     * a child throws.
     */
    fun generateHelp(page: Int, sender: CommandSender, args: List<String>) =
        subCommands.forEach { sender.sendMessage("/fa ${aliases[0]} ${it.aliases[0]}: ${it.helpInfo}") }

    class Argument(val name: String, val index: Int, val type: Any)

    class FactionArgument

}

class CommandInfo(val commandSender: CommandSender, val args: List<String>) {

    fun message(text: String) = commandSender.sendMessage(text)

    /**
     * Null when the index is out of range or no faction has that tag, compared lowercased.
     */
    fun getArgAsFaction(index: Int, informIfNot: Boolean) = args.getOrNull(index)?.let(FactionManager::getFaction)

}

class CommandRequirementsBuilder {

    private var requirements: (CommandSender) -> Boolean = { true }

    /**
     * Replaces, rather than adds to, any earlier requirement.
     */
    fun withPermission(permission: Permission) = apply { requirements = { it.hasPermission(permission.node) } }

    fun build() = requirements

}
