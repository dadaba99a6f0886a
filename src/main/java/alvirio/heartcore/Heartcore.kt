/*
 * Mod entry point: it logs a greeting, then registers the first-join health setup, the death
 * penalty and the heart item.
 */
package alvirio.heartcore

import net.fabricmc.api.ModInitializer
import org.slf4j.LoggerFactory

object Heartcore: ModInitializer {
	private val logger = LoggerFactory.getLogger("heartcore")

	override fun onInitialize() {
		logger.info(":: HEARTCORE >> Welcome to Heartcore! Follow me @example_maker, :3c.")
		registerSystemStartWithSixHearts()
		registerSystemHeartLostOnDeath()
		registerItemHeart()
	}
}
