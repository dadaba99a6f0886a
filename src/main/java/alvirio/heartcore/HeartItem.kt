/*
 * Defines an edible item that raises a server player's base max health by two points (one heart),
 * up to 20. Eating has an effect only on the server: a sound plays, title and subtitle packets go
 * to the player, and then either the base value is raised or, at 20 or more max health, an effect
 * is applied instead.
 */
package alvirio.heartcore

import java.util.Optional
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1814
import net.minecraft.class_1836
import net.minecraft.class_1937
import net.minecraft.class_2561
import net.minecraft.class_3222
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_4174
import net.minecraft.class_5134
import net.minecraft.class_5903
import net.minecraft.class_5904

/**
 * Stacks to one, and its food component gives no nutrition or saturation, so eating matters only
 * through the eat handler below.
 */
class HeartItem : class_1792(class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904).method_19265(class_4174(0,0F,true,2F, Optional.empty(), emptyList()))) {
    override fun method_7851(
        stack: class_1799?,
        context: class_1792.class_9635?,
        tooltip: MutableList<class_2561>?,
        type: class_1836?
    ) {
        // These lines are added before the parent call, so they come before anything the parent
        // adds to the tooltip.
        tooltip?.add(class_2561.method_30163("A sinful heart made out of rotten flesh and alchemy."))
        tooltip?.add(class_2561.method_30163("> Eating it will add one lost heart back."))
        tooltip?.add(class_2561.method_30163("> It won't work if you already have 10 or more hearts."))
        super.method_7851(stack, context, tooltip, type)
    }

    override fun method_7861(
        stack: class_1799?,
        world: class_1937?,
        user: class_1309?
    ): class_1799? {
        // Skips client worlds and users that are not server players, so the attribute changes
        // once, on the server.
        if(world != null && !world.field_9236 && user is class_3222) {
            user.method_37908().method_8396(null, user.method_24515(), class_3417.field_14931, class_3419.field_15248, 0.6F, 6F)

            // Abort if >= 10 hearts.
            if (user.method_6063() >= 20) {
                user.field_13987.method_14364(class_5903(class_2561.method_43470("You already have 10 hearts.").method_54663(-2142128)))
                user.method_6092(class_1293(class_1294.field_5916, 400))
                user.field_13987.method_14364(class_5904(class_2561.method_43470("A Cardinal Sin").method_54663(-65536)))
                return super.method_7861(stack, world, user)
            }

            // Increase heart max.
            user.field_13987.method_14364(class_5903(class_2561.method_43470("You regained one heart.").method_54663(-2142128)))
            user.field_13987.method_14364(class_5904(class_2561.method_43470("A Cardinal Sin").method_54663(-65536)))

            // Add one heart to the max health, capped at 10 hearts.
            val attrMaxHealth = user.method_6127().method_45329(class_5134.field_23716) ?: return stack
            val currentMaxHealthBaseValue = attrMaxHealth.method_6201()

            // A base of 16 becomes 18, while a base of 19 would give 21 and is capped to 20.
            val newBaseHealth = (currentMaxHealthBaseValue + 2).coerceAtMost(20.0)
            attrMaxHealth.method_6192(newBaseHealth)
        }
        return super.method_7861(stack, world, user)
    }
}
