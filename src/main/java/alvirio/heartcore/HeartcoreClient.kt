/*
 * Client-side entry point, loaded only in the client environment, whose initializer is empty.
 */
package alvirio.heartcore

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object HeartcoreClient: ClientModInitializer {
	override fun onInitializeClient() {
	}
}
