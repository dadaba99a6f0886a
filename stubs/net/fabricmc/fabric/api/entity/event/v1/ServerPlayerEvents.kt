// Stand-in for Fabric API's ServerPlayerEvents.
package net.fabricmc.fabric.api.entity.event.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_3222

/**
 * AFTER_RESPAWN is a bare listener list with no invoker, unlike Fabric API's array-backed event
 * built through EventFactory.
 */
object ServerPlayerEvents {
    val AFTER_RESPAWN = Event<AfterRespawn>()
    fun interface AfterRespawn { fun afterRespawn(oldPlayer: class_3222, newPlayer: class_3222, alive: Boolean) }
}
