package alvirio.heartcore

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents
import net.minecraft.class_1934
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3445
import net.minecraft.class_3468
import net.minecraft.class_5134
import net.minecraft.class_7923

// REGISTER ITEM HEART
fun registerItemHeart(): HeartItem {
    // Registered under the id heartcore:heart.
    return class_2378.method_10230(
        class_7923.field_41178,
        class_2960.method_60655("heartcore", "heart"),
        HeartItem()
    )
}

// REGISTER SYSTEM: CONFIGURE PLAYER MAX HEALTH AFTER FIRST JOIN
fun registerSystemStartWithSixHearts() {
    // Register a custom stat for the first join event.
    val FIRST_JOIN_ID: class_2960 = class_2378.method_10230(
        class_7923.field_41183,
        class_2960.method_60655("heartcore", "first_join"),
        class_2960.method_60655("heartcore", "first_join")
    )

    // Register the custom stat itself. This will be tracked by the game.
    val firstJoinStat: class_3445<class_2960> = class_3468.field_15419.method_14956(FIRST_JOIN_ID)

    // Add an event listener to detect player joins.
    ServerPlayConnectionEvents.JOIN.register { handler, _, _ ->
        val player = handler.field_14140

        // Check if the player's stat value is 0. This is true only on first join.
        if (player.method_14248().method_15025(firstJoinStat) == 0) {
            // Get the attribute instance for max health.
            val attr = player.method_5996(class_5134.field_23716) ?: return@register

            // Directly set the base value to 12.0 hp.
            attr.method_6192(12.0)
            // The stat is only incremented after this point, so if the attribute lookup returns
            // null, setup runs again on the next join. A new player starts at 12.0, which is six
            // hearts.
            player.method_6033(player.method_6063())

            // Set the stat's value to 1, so this code will not run again for this player.
            player.method_7259(firstJoinStat)
        }
    }
}

// REGISTER SYSTEM: HEART LOST ON DEATH
fun registerSystemHeartLostOnDeath() {
    // Each death removes 2 from the base value. For example, 12.0 becomes 10.0. At 2.0 or below,
    // the player is switched to class_1934.field_9219 instead.
    ServerPlayerEvents.AFTER_RESPAWN.register { oldPlayer, newPlayer, alive ->
        // Only trigger when the player has died and is respawning
        if(alive) return@register
        
        // Get the player's maximum health attribute instance.
        val maxHealthAttr = newPlayer.method_5996(class_5134.field_23716) ?: return@register

        // Get the current base max health value. This is the value before any temporary modifiers (like potions) are applied.
        val currentMaxHealthBaseValue = maxHealthAttr.method_6201()

        // If the player is already down to 1 heart, do not reduce their health further.
        if (currentMaxHealthBaseValue <= 2.0) {
            // Set gamemode to spectator mode since health is at min.
            newPlayer.method_7336(class_1934.field_9219)
            // The base value is left unchanged here, so it never drops below 2.0 through this
            // handler.
            return@register
        }

        // Calculate the new max health by reducing it by 2 points (1 heart)
        val newMaxHealthBaseValue = (currentMaxHealthBaseValue - 2.0).coerceAtLeast(2.0)

        // Set the new base max health value.
        maxHealthAttr.method_6192(newMaxHealthBaseValue)

        // Ensure the player's current health does not exceed the new maximum health value.
        newPlayer.method_6033(newMaxHealthBaseValue.toFloat())
    }
}
