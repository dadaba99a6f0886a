/*
 * Drives the mod's registered handlers through the host helpers and checks the outcomes. A first
 * join sets max health to 12.0 once. Each death respawn lowers it by 2 until spectator mode at
 * 2.0. Eating the heart on the server restores 2, up to 20.0, or refuses with nausea. Players are
 * built in a non-client world, and said() reads the packets sent to a player plus the sounds
 * played in its world.
 */
package alvirio.heartcore

import join
import net.minecraft.*
import respawn
import startMod
import tooltip
import kotlin.test.Test
import kotlin.test.assertEquals
import org.junit.jupiter.api.BeforeAll

class HeartcoreTest {
    companion object {
        @JvmStatic @BeforeAll fun start() = startMod()
    }

    private val world = class_1937(false)
    private val heart = class_7923.field_41178.method_10223(class_2960.method_60655("heartcore", "heart"))!!
    private val firstJoin = class_2960.method_60655("heartcore", "first_join")
    private val title = "title: A Cardinal Sin"
    private val sound = "minecraft:item.totem.use"

    /**
     * The base is changed after the join, so a test can start from any max health while current
     * health stays at the 12.0 set by the join handler.
     */
    private fun joined(base: Double = 12.0) = class_3222("Steve", world).also { join(it); it.method_5996(class_5134.field_23716)!!.method_6192(base) }
    private fun eat(player: class_3222, world: class_1937 = this.world) = heart.method_7861(class_1799(heart, 1), world, player)!!.count
    private fun said(player: class_3222) = (player.field_13987.sent + player.world.sounds).map { "$it" }

    @Test fun startRegistersTheStat() = assertEquals(firstJoin, class_7923.field_41183.method_10223(firstJoin))

    @Test fun firstJoinGivesSixHeartsOnce() {
        val player = class_3222("Alex", world)
        join(player)
        assertEquals(listOf(12F, 12F, 1), listOf(player.method_6063(), player.health, player.method_14248().method_15025(class_3468.field_15419.method_14956(firstJoin))))
        player.method_5996(class_5134.field_23716)!!.method_6192(16.0)
        join(player)
        assertEquals(16F, player.method_6063())
    }

    @Test fun deathTakesAHeartUntilSpectator() {
        val reborn = respawn(joined(), false)
        assertEquals(listOf(10F, 10F), listOf(reborn.method_6063(), reborn.health))
        // A respawn with alive true is expected to leave max health at 10.
        assertEquals(10F, respawn(reborn, true).method_6063())
        val last = respawn(joined(2.0), false)
        assertEquals(listOf(2F, class_1934.field_9219), listOf(last.method_6063(), last.gameMode))
    }

    @Test fun eatingOnTheServerGivesAHeartBackUpToTen() {
        val player = joined()
        eat(player, class_1937(true))
        // Eating in a client world is expected to leave max health at 12.0 and send or play
        // nothing.
        assertEquals(listOf(12F), listOf(player.method_6063()) + said(player))
        assertEquals(0, eat(player))
        assertEquals(listOf(14F, "subtitle: You regained one heart.", title, sound), listOf(player.method_6063()) + said(player))
        val nearlyFull = joined(19.0)
        eat(nearlyFull)
        assertEquals(20F, nearlyFull.method_6063())
    }

    @Test fun eatingAtTenHeartsRefusesWithNausea() {
        val player = joined(20.0)
        assertEquals(0, eat(player))
        assertEquals(listOf(20F, "subtitle: You already have 10 hearts.", title, sound), listOf(player.method_6063()) + said(player))
        assertEquals(listOf(class_1293(class_1294.field_5916, 400)), player.effects)
    }

    @Test fun tooltipHasThreeLines() {
        val lines = tooltip(heart).map { "$it" }
        assertEquals(listOf("A sinful heart made out of rotten flesh and alchemy.", "> Eating it will add one lost heart back.", "> It won't work if you already have 10 or more hearts."), lines)
    }
}
