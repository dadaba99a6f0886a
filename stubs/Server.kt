// Example host: plays Fabric Loader (starts the mod from fabric.mod.json) and the Minecraft server (player actions from standard input).
import com.google.gson.JsonParser
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents
import net.minecraft.*

fun startMod() {
    val loader = ModInitializer::class.java.classLoader
    val mod = JsonParser.parseReader(loader.getResourceAsStream("fabric.mod.json")!!.reader()).asJsonObject
    for ((kind, entries) in mod["entrypoints"].asJsonObject.entrySet()) for (entry in entries.asJsonArray) {
        val instance = Class.forName(entry.asJsonObject["value"].asString, true, loader).getField("INSTANCE").get(null)
        // Every kind other than main runs as a client initializer here, whereas Fabric Loader
        // never runs client entrypoints on a dedicated server.
        if (kind == "main") (instance as ModInitializer).onInitialize() else (instance as ClientModInitializer).onInitializeClient()
    }
}

fun join(player: class_3222) = ServerPlayConnectionEvents.JOIN.listeners.forEach { it.onPlayReady(player.field_13987, null, null) }

fun respawn(old: class_3222, alive: Boolean) = class_3222(old.name, old.world, old.method_14248()).also { new ->
    new.method_5996(class_5134.field_23716)!!.method_6192(old.method_5996(class_5134.field_23716)!!.method_6201())
    new.method_6033(new.method_6063())
    ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach { it.afterRespawn(old, new, alive) }
}

fun tooltip(item: class_1792) = mutableListOf<class_2561>().also { item.method_7851(class_1799(item, 1), null, it, null) }

fun main() {
    startMod()
    val world = class_1937(false)
    val players = HashMap<String, class_3222>()
    val heart = class_7923.field_41178.method_10223(class_2960.method_60655("heartcore", "heart"))!!
    while (true) {
        val words = (readLine() ?: break).trim().split(" ")
        val name = words.last()
        val player = players[name]?.takeIf { words.size == 2 }
        when {
            words == listOf("tooltip") -> tooltip(heart).forEach(::println)
            words.size == 2 && words[0] == "join" -> players.getOrPut(name) { class_3222(name, world) }.also { join(it); show(it) }
            player != null && words[0] == "die" -> respawn(player, false).also { players[name] = it; show(it) }
            player != null && words[0] == "eat" -> println("left in the stack: ${heart.method_7861(class_1799(heart, 1), world, player)?.count}").also { show(player) }
            else -> println("usage: join NAME | die NAME | eat NAME | tooltip")
        }
    }
}

fun show(player: class_3222) {
    println("${player.name}: max health ${player.method_6063()}, health ${player.health}, ${player.gameMode.id}, effects ${player.effects}")
    (player.field_13987.sent + player.world.sounds.map { "sound: $it" }).forEach(::println)
    player.field_13987.sent.clear()
    player.world.sounds.clear()
}
