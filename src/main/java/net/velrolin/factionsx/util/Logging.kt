/*
 * Sends text as an info record to the Bukkit logger.
 */
package net.velrolin.factionsx.util

import org.bukkit.Bukkit

fun logColored(text: String) = Bukkit.getLogger().info(text)
