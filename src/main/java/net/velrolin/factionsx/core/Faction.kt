/*
 * Faction state and a daily shield schedule: setShield arms a start task for the next
 * shieldTimeStart, and that task raises the shield and arms an end task. Both tasks run on one
 * shared daemon timer thread.
 */
package net.velrolin.factionsx.core

import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.concurrent.schedule

import net.velrolin.factionsx.persist.Message

import org.bukkit.Bukkit

private val timer = Timer(true)

private val shieldLength = Duration.ofHours(12)

enum class Permission(val node: String) {
    ADMIN_SHIELD("factionsx.admin.shield")
}

class FPlayer(val uuid: UUID)

object FactionManager {

    val factions = mutableMapOf<String, Faction>()

    fun getFaction(tag: String) = factions[tag.lowercase()]

}

class Faction(val tag: String) {

    val members = mutableListOf<FPlayer>()

    var isShielded = false

    var shieldTimeStart: LocalTime? = null

    var shieldEndDate: LocalDateTime? = null

    private var shieldStartTask: TimerTask? = null

    private var shieldEndTask: TimerTask? = null

    fun message(text: String) = members.forEach { Bukkit.getPlayer(it.uuid)?.sendMessage(text) }

    fun setShield() {
        // Wraps the gap into one day: now 23:00 and start 01:00 give minus 22 h, and mod 24 h
        // gives 2 h; with no start time, nothing is scheduled.
        val delay = Duration.between(LocalTime.now(), shieldTimeStart ?: return).toMillis().mod(86_400_000L)
        shieldStartTask = timer.schedule(delay) {
            isShielded = true
            shieldEndDate = LocalDateTime.now().plus(shieldLength)
            shieldEndTask = timer.schedule(shieldLength.toMillis()) {
                isShielded = false
                shieldEndDate = null
                message(Message.shieldEnded)
            }
        }
    }

    /**
     * Stops only a shield not yet raised; once the shield is up, its end task still runs.
     */
    fun cancelShield() = shieldStartTask?.cancel()

    fun removeShieldEndTimer() = shieldEndTask?.cancel()

}
