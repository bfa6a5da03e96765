/*
 * Fixed texts that are sent to players or shown as command help.
 */
package net.velrolin.factionsx.persist

object Message {

    val commandAdminShieldHelp = "Faction shields."

    val commandAdminShieldToggle = "Toggle a faction's shield."

    val commandAdminShieldEnabling = "Shield up in one minute."

    val commandAdminShieldDisabled = "Shield off."

    val shieldEnded = "Your shield has ended."

}
