// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_3244

object ServerPlayConnectionEvents {
    val JOIN = Event<Join>()
    /**
     * Sender and server are nullable Any here, and the host passes null for both, whereas Fabric
     * API passes a non-null PacketSender and MinecraftServer.
     */
    fun interface Join { fun onPlayReady(handler: class_3244, sender: Any?, server: Any?) }
}
