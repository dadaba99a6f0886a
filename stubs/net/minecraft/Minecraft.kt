// Stand-in for the parts of Minecraft 1.21.1 (intermediary names) that Heartcore calls; not the game.
package net.minecraft

import java.util.Optional

// Identifier
data class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"
    companion object { fun method_60655(namespace: String, path: String) = class_2960(namespace, path) }
}

// Registry
class class_2378<T> {
    private val entries = LinkedHashMap<class_2960, T>()
    fun method_10223(id: class_2960) = entries[id]
    /**
     * A duplicate id overwrites the earlier entry here, where Minecraft rejects duplicate keys.
     */
    companion object { fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T) = entry.also { registry.entries[id] = it } }
}

// Registries
object class_7923 { val field_41178 = class_2378<class_1792>(); val field_41183 = class_2378<class_2960>() }

// Stat, StatType, Stats
class class_3445<T>(value: T)
class class_3448<T> {
    private val stats = HashMap<T, class_3445<T>>()
    fun method_14956(value: T) = stats.getOrPut(value) { class_3445(value) }
}
object class_3468 { val field_15419 = class_3448<class_2960>() }

// ServerStatHandler
class class_3442 { val counts = HashMap<class_3445<*>, Int>(); fun method_15025(stat: class_3445<*>) = counts[stat] ?: 0 }

// EntityAttributes, AttributeContainer, EntityAttributeInstance; an attribute is known by its id
object class_5134 { val field_23716 = class_2960("minecraft", "generic.max_health") }
class class_5131(private val instances: Map<class_2960, class_1324>) { fun method_45329(attribute: class_2960) = instances[attribute] }
class class_1324(private var base: Double) { fun method_6201() = base; fun method_6192(value: Double) { base = value } }

// StatusEffects, StatusEffectInstance; an effect is known by its id
object class_1294 { val field_5916 = class_2960("minecraft", "nausea") }
data class class_1293(val effect: class_2960, val duration: Int)

// BlockPos, LivingEntity
class class_2338
open class class_1309(val world: class_1937) {
    private val attributes = class_5131(mapOf(class_5134.field_23716 to class_1324(20.0)))
    var health = 20F
    val effects = mutableListOf<class_1293>()
    fun method_37908() = world
    fun method_24515() = class_2338()
    fun method_6127() = attributes
    fun method_5996(attribute: class_2960) = attributes.method_45329(attribute)
    /**
     * Uses the raw base value, skipping the modifiers and clamping that Minecraft applies.
     */
    fun method_6063() = method_5996(class_5134.field_23716)!!.method_6201().toFloat()
    /**
     * Stores any value, where Minecraft clamps health between 0 and max health.
     */
    fun method_6033(health: Float) { this.health = health }
    /**
     * Always appends, where Minecraft merges a repeated effect into the active one.
     */
    fun method_6092(effect: class_1293) = effects.add(effect)
}

// GameMode
enum class class_1934(val id: String) { field_9215("survival"), field_9219("spectator") }

// ServerPlayerEntity; the server hands the stat handler on across joins and respawns
class class_3222(val name: String, world: class_1937, private val stats: class_3442 = class_3442()) : class_1309(world) {
    val field_13987 = class_3244(this)
    var gameMode = class_1934.field_9215
    fun method_14248() = stats
    fun method_7259(stat: class_3445<*>) { stats.counts.merge(stat, 1, Int::plus) }
    fun method_7336(mode: class_1934) { gameMode = mode }
}

// ServerPlayNetworkHandler keeps the packets sent; SubtitleS2CPacket, TitleS2CPacket
class class_3244(val field_14140: class_3222) { val sent = mutableListOf<Any>(); fun method_14364(packet: Any) { sent += packet } }
class class_5903(val text: class_2561) { override fun toString() = "subtitle: $text" }
class class_5904(val text: class_2561) { override fun toString() = "title: $text" }

// Text
class class_2561(val string: String, var color: Int? = null) {
    fun method_54663(color: Int) = apply { this.color = color }
    override fun toString() = string
    companion object {
        fun method_30163(string: String) = class_2561(string)
        fun method_43470(string: String) = class_2561(string)
    }
}

// World keeps the sounds played; SoundEvent, SoundEvents, SoundCategory
class class_1937(val field_9236: Boolean) {
    val sounds = mutableListOf<class_2960>()
    /**
     * Records only the sound id, ignoring the excepted player, position, volume and pitch.
     */
    fun method_8396(player: Any?, pos: class_2338, sound: class_3414, category: class_3419, volume: Float, pitch: Float) { sounds += sound.id }
}
class class_3414(val id: class_2960)
object class_3417 { val field_14931 = class_3414(class_2960("minecraft", "item.totem.use")) }
enum class class_3419 { field_15248 }

// Item with Item.Settings and TooltipContext; ItemStack, Rarity, TooltipType, FoodComponent
open class class_1792(val settings: class_1793) {
    class class_1793 {
        var food: class_4174? = null
        fun method_7889(count: Int) = this
        fun method_7894(rarity: class_1814) = this
        fun method_19265(food: class_4174) = apply { this.food = food }
    }
    interface class_9635
    open fun method_7851(stack: class_1799?, context: class_9635?, tooltip: MutableList<class_2561>?, type: class_1836?) {}
    open fun method_7861(stack: class_1799?, world: class_1937?, user: class_1309?): class_1799? {
        // Only lowers the count, whereas eating in Minecraft also feeds the user.
        if (settings.food != null && stack != null) stack.count--
        return stack
    }
}
class class_1799(item: class_1792, var count: Int)
enum class class_1814 { field_8904 }
interface class_1836
class class_4174(nutrition: Int, saturation: Float, canAlwaysEat: Boolean, eatSeconds: Float, usingConvertsTo: Optional<class_1799>, effects: List<Any>)
