// Stand-in for Minecraft's client: it loads the mod from fabric.mod.json as Fabric Loader does, and plays the command
// line's actions in a server world, with a player at 10 of 20 health holding the whip.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;

public class Main {
    public static final ItemGroupEvents.Entries COMBAT = new ItemGroupEvents.Entries();

    public final class_1937 world;
    public final class_1657 player;
    public final class_1799 whip = new class_1799(COMBAT.get(0));
    public class_1309 target;

    public Main(class_1937 world) {
        this.world = world;
        player = new class_1657(world);
        player.health = 10;
        player.y = 64;
        hold(class_1268.field_5808);
    }

    /**
     * Unlike Minecraft's entry point, it opens no window and reads its arguments as actions to
     * replay.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        Main game = new Main(new class_3218());
        class_1792.class_1793 settings = game.whip.method_7909().settings;
        System.out.printf("registered %s, in the Combat tab: %b; stack %d, sword %s %.1f %.1f, glint %b%n", class_7923.field_41178.entries.keySet(),
                COMBAT.containsAll(class_7923.field_41178.entries.values()), settings.maxCount, settings.material,
                settings.attackDamage, settings.attackSpeed, game.whip.method_7909().method_7886(game.whip));
        for (int i = 0; i < args.length; i++) {
            int start = i;
            String result = "";
            switch (args[i]) {
                case "main" -> game.hold(class_1268.field_5808);
                case "off" -> game.hold(class_1268.field_5810);
                case "tick" -> game.tick(Integer.parseInt(args[++i]));
                case "use" -> result = ": " + game.use();
                case "hit" -> game.hit(Float.parseFloat(args[++i]));
                case "tooltip" -> {
                    String keys = "";
                    while (i + 1 < args.length && args[i + 1].matches("shift|advanced")) {
                        keys += args[++i];
                    }
                    for (class_2561 line : game.tooltip(keys.contains("shift"), keys.contains("advanced"))) {
                        result += "\n  " + line;
                    }
                }
            }
            System.out.println("> " + String.join(" ", Arrays.copyOfRange(args, start, i + 1)) + result);
            game.report();
        }
    }

    /** Calls the main, then the client entrypoints, loads the mod's English, and fills the Combat tab. */
    public static void load() throws ReflectiveOperationException {
        JsonObject mod = ModClassLoader.json("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entry must be a plain class name; Fabric Loader also accepts objects with an
        // adapter, and field or method references.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // Only en_us is loaded, where the game loads the chosen language.
        for (Map.Entry<String, JsonElement> line : ModClassLoader.json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) {
            class_2561.LANGUAGE.put(line.getKey(), line.getValue().getAsString());
        }
        // The Combat tab's listeners run once here, not each time the tab is built as in the game.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(COMBAT));
    }

    public void hold(class_1268 hand) {
        player.hands[0] = player.hands[1] = class_1799.EMPTY;
        player.hands[hand.ordinal()] = whip;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.time++;
            player.tick();
        }
    }

    public class_1269 use() {
        return whip.method_7909().method_7836(world, player, player.hands[0] == whip ? class_1268.field_5808 : class_1268.field_5810);
    }

    /** A new target 3 blocks away facing yaw takes the whip's attack damage, then its postHit runs. */
    public void hit(float yaw) {
        target = new class_1309(world);
        target.method_6082(player.x, player.y, player.z + 3, false);
        target.yaw = yaw;
        if (world instanceof class_3218 serverWorld) {
            target.method_64397(serverWorld, "player", whip.method_7909().settings.attackDamage);
        }
        whip.method_7909().method_7873(whip, target, player);
    }

    /** As the client builds it: the name, the item's lines, then each ItemTooltipCallback's. */
    public List<class_2561> tooltip(boolean shift, boolean advanced) {
        class_437.shift = shift;
        class_1836 type = new class_1836(advanced);
        class_2960 id = whip.method_7909().settings.key.value();
        // Advanced mode adds no item id line here, unlike the game.
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43471("item." + id.namespace() + "." + id.path())));
        whip.method_7909().method_67187(whip, null, new class_10712(), lines::add, type);
        ItemTooltipCallback.EVENT.listeners.forEach(callback -> callback.getTooltip(whip, null, type, lines));
        return lines;
    }

    /** Prints and clears what the world and the player got, then their state. */
    private void report() {
        world.events.forEach(event -> System.out.println("  world: " + event));
        player.messages.forEach(message -> System.out.println("  message: " + message));
        world.events.clear();
        player.messages.clear();
        class_1293 absorption = player.method_6112(class_1294.field_5898);
        System.out.printf("  player: absorption %s, health %.1f, at %.1f %.1f %.1f%n",
                absorption == null ? "none" : absorption.amplifier + " for " + absorption.duration + " ticks",
                player.health, player.x, player.y, player.z);
        if (target != null) {
            System.out.printf("  target: health %.1f, fire %d ticks%n", target.health, target.fireTicks);
            target = null;
        }
    }
}
