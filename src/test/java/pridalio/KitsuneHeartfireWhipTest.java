/*
 * Checks the whip mod end to end through Main: load runs the mod's entrypoints once for the class,
 * and each test then drives a fresh game by use, hit, tick and tooltip calls. Each game has a
 * player at 10 health at y 64 holding the whip in the main hand. Results are read back as strings
 * from the world's event log, the player's messages and effects, and the target's health and fire
 * ticks. The registry, the Combat tab, the tooltip listeners and the language table are static and
 * shared by every test, and tooltip() leaves the static Shift flag set for whatever runs next.
 */
package pridalio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KitsuneHeartfireWhipTest {
    /** Seeds whose first floats are 0.098 and 0.155. */
    private static final long FLASH = 4096, NO_FLASH = 7808;

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        // Runs once for all tests; a second load would register a second tooltip callback and a
        // second Combat entry, which the listener-count and tab checks would catch.
        Main.load();
    }

    private static Main server() {
        // A class_3218, so Main.hit applies attack damage; the player starts at 10 health at 0 64
        // 0 holding the whip in the main hand.
        return new Main(new class_3218());
    }

    private static String absorption(Main game) {
        // method_6112 gives null when the effect is absent, so this throws unless absorption was
        // granted first.
        class_1293 effect = game.player.method_6112(class_1294.field_5898);
        return effect.amplifier + " for " + effect.method_5584();
    }

    @Test
    void loadRegistersAGlintingSwordInTheCombatTab() {
        class_1792 whip = class_7923.field_41178.entries.get(class_2960.method_60655(KitsuneHeartfireWhip.MOD_ID, "kitsune_heartfire_whip_c6maldcd"));
        class_1792.class_1793 settings = whip.settings;
        // A Combat tab holding just the whip shows the tab listener ran once and added one item.
        assertEquals(List.of(whip), Main.COMBAT);
        assertEquals("1 field_52590 9.0 -1.8", settings.maxCount + " " + settings.material + " " + settings.attackDamage + " " + settings.attackSpeed);
        // class_1792's own method_7886 returns false, so true here shows the whip overrides it.
        assertTrue(whip.method_7886(new class_1799(whip)));
    }

    @Test
    void clientLoadRegistersTheTooltipCallback() {
        // Exactly one listener shows the client entrypoint ran once.
        assertEquals(1, ItemTooltipCallback.EVENT.listeners.size());
    }

    @Test
    void useGrantsTenMinutesOfAbsorption() {
        Main game = server();
        assertEquals(class_1269.field_5812, game.use());
        // 12000 ticks is 10 minutes at 20 ticks a second, and amplifier 4 is the Absorption V the
        // tooltip names.
        assertEquals("4 for 12000", absorption(game));
        assertEquals(List.of("sound field_15013 at 0.0 64.0 0.0", "particles field_22246 x20 at 0.0 65.0 0.0",
                "particles field_11215 x15 at 0.0 65.0 0.0"), game.world.events);
        assertEquals("[The Kitsune's power flows through you! [field_1065]]", game.player.messages.toString());
    }

    @Test
    void hitBurnsHurtsAndFlashStrikesAlongTheTargetsYaw() {
        Main game = server();
        game.player.random = new class_5819(FLASH);
        game.hit(0);
        // 20 minus 9 attack damage leaves 11, and the 3 magic damage brings it to 8; that second
        // hit lands only if field_6008, set to 20 by the first, was back at 10 or less. 160 fire
        // ticks is 8 seconds times 20.
        assertEquals("8.0 160", game.target.health + " " + game.target.fireTicks);
        assertEquals(List.of("sound field_15013 at 0.0 64.0 3.0", "particles field_22246 x10 at 0.0 64.9 3.0",
                "particles field_11240 x8 at 0.0 64.9 3.0", "particles field_11214 x15 at 0.0 65.0 5.0",
                "sound field_14879 at 0.0 64.0 5.0"), game.world.events);
        assertEquals("[Kitsune Flash Strike! [field_1061]]", game.player.messages.toString());
        game.player.random = new class_5819(FLASH);
        game.hit(90);
        // x −2, z 8 means the first flash left the player at z 5, so the second target stood at z
        // 8, and yaw 90 points along −x (x −sin, z cos), two blocks past it.
        assertEquals(-2, game.player.x, 1e-9);
        assertEquals(8, game.player.z, 1e-9);
        game.player.random = new class_5819(NO_FLASH);
        game.hit(0);
        // The NO_FLASH hit adds no third message, so the count stays at the two flash messages.
        assertEquals(2, game.player.messages.size());
    }

    @Test
    void mainHandSparksEvery60Ticks() {
        Main game = server();
        // World time runs 1 to 60 here, and exactly one burst of three particles comes out.
        game.tick(60);
        assertEquals(List.of("particles field_11215 x3 at 0.0 64.5 0.0"), game.world.events);
    }

    @Test
    void offHandKeepsTheHeldEffectsWithoutTheSparksAndRenewsAbsorptionUnder100Ticks() {
        Main game = server();
        game.hold(class_1268.field_5810);
        game.tick(200);
        // Two heart bursts in 200 ticks, with no field_11215 sparks, since the whip is not in the
        // main hand.
        assertEquals(List.of("particles field_22246 x2 at 0.0 64.5 0.0", "particles field_22246 x2 at 0.0 64.5 0.0"), game.world.events);
        // Health rose from 10 to 11 over 200 ticks, the slow healing the tooltip names.
        assertEquals(11, game.player.health);
        assertEquals("4 for 100", absorption(game));
        game.tick(1);
        assertEquals("4 for 99", absorption(game));
        game.tick(1);
        // The duration went 100, 99, then 299: the tick that reached 99 did not renew it, the next
        // one did.
        assertEquals("4 for 299", absorption(game));
    }

    @Test
    void clientSideChangesNothingButUseSucceeds() {
        class_1937 world = new class_1937();
        world.field_9236 = true;
        Main game = new Main(world);
        assertEquals(class_1269.field_5812, game.use());
        game.hit(0);
        game.tick(200);
        // Target health stays 20 because Main.hit applies attack damage only in a class_3218, and
        // this world is a plain class_1937 with field_9236 set.
        assertEquals("[] {} 10.0 20.0 0", world.events + " " + game.player.effects + " " + game.player.health + " " + game.target.health + " " + game.target.fireTicks);
    }

    @Test
    void tooltipShowsTheNameTheLoreAndTheAdvancedLines() {
        // Empty entries are blank lines; the last line is the callback's hint, since Shift is off.
        assertEquals("[Kitsune Heartfire Whip, A nine-tailed fox's heartfire [field_1065, field_1056], , "
                + "Held: Absorption V and slow healing [field_1054], Hit: 8 seconds of fire [field_1061], , "
                + "Use: Absorption V for 10 minutes [field_1076], Some hits flash you before the target [field_1075], "
                + "Main hand: sparks every 3 seconds [field_1060], , +3 magic damage a hit [field_1079, field_1067], , "
                + "Kitsune Magic Level: ∞ [field_1064], Enchanted by: Ancient Foxes [field_1063], , Hold Shift for more [field_1063, field_1056]]",
                server().tooltip(false, true).toString());
    }

    @Test
    void callbackAddsTheShiftDetailsOrAHintOnlyToTheWhipAfterALine() {
        Main game = server();
        List<class_2561> lines = game.tooltip(true, false);
        // Without advanced mode the name and item lines fill indexes 0 to 10, so from 11 on only
        // the callback's lines remain: a blank line and the two Shift details.
        assertEquals("[, 🦊 Infused with nine-tailed fox essence [field_1065], ⭐ Forged in celestial fire [field_1075]]",
                lines.subList(11, lines.size()).toString());
        List<class_2561> other = new ArrayList<>(List.of(class_2561.method_43470("Stick"))), empty = new ArrayList<>();
        // A stack of another item, with a line already present, must come back unchanged.
        ItemTooltipCallback.EVENT.listeners.get(0).getTooltip(new class_1799(new class_1792(null)), null, new class_1836(false), other);
        // tooltip(true, ...) left the static Shift flag on; clearing it keeps the whip call below
        // from seeing Shift held.
        class_437.shift = false;
        ItemTooltipCallback.EVENT.listeners.get(0).getTooltip(game.whip, null, new class_1836(false), empty);
        // The whip's empty list stays empty, so the callback adds nothing when no line is already
        // present.
        assertEquals("[Stick] []", other + " " + empty);
    }
}
