/*
 * Defines the whip's behaviour, with its effects done only where world.field_9236 is false. Use
 * grants a long effect and plays a sound, particles and a message. A hit sets the target on fire,
 * deals 3.0 extra damage and sometimes moves the player beside the target. The item also supplies
 * a fixed lore tooltip. customInventoryTick is not an override and runs only when ItemStackMixin
 * calls it, and the damage and speed constants are fixed into the settings in the constructor.
 */
package pridalio.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class KitsuneHeartfireWhipItem extends class_1792 {
    /**
     * Passed with ATTACK_SPEED and class_9886.field_52590 into method_66333 in the constructor, so
     * changing either value changes the settings the superclass receives.
     */
    private static final float ATTACK_DAMAGE = 9.0f;
    private static final float ATTACK_SPEED = -1.8f;

    public KitsuneHeartfireWhipItem(class_1792.class_1793 settings) {
        super(settings.method_66333(
                class_9886.field_52590,
                ATTACK_DAMAGE,
                ATTACK_SPEED
        ));
    }

    /**
     * Returns true for every stack, whatever its contents.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * The effects run only when world.field_9236 is false, but field_5812 is returned on both
     * sides.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            // Special effect when right-clicking
            user.method_6092(new class_1293(class_1294.field_5898, 12000, 4));
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_15013, class_3419.field_15248, 1f, 1.2f);

            // Particle calls need a class_3218, so on any other non-client world the effect, sound
            // and message still happen but no particles spawn.
            if (world instanceof class_3218 serverWorld) {
                // Both bursts are centred 1.0 above the user's Y; the first spawns 20 particles
                // with spread 0.5 on each axis, the second 15 with spread 1.0.
                serverWorld.method_65096(class_2398.field_22246,
                        user.method_23317(), user.method_23318() + 1.0, user.method_23321(),
                        20, 0.5, 0.5, 0.5, 0.1);
                serverWorld.method_65096(class_2398.field_11215,
                        user.method_23317(), user.method_23318() + 1.0, user.method_23321(),
                        15, 1.0, 1.0, 1.0, 0.05);
            }

            user.method_7353(class_2561.method_43470("The Kitsune's power flows through you!")
                    .method_27692(class_124.field_1065), true);
        }
        return class_1269.field_5812;
    }

    /**
     * The extra hit effects need a server-side class_3218 world, while super.method_7873 at the
     * end is called on every path, including the client side.
     */
    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (!attacker.method_37908().field_9236 && attacker.method_37908() instanceof class_3218 serverWorld) {
            // Cool fox effect on hit
            target.method_5639(8.0f);
            // Adds 3.0 damage on top of the normal hit, whose invulnerability is cleared first.
            target.field_6008 = 0;
            // This 3.0 is a separate call with its own source from method_48813, independent of
            // the 9.0 given to the settings.
            target.method_64397(serverWorld, serverWorld.method_48963().method_48813(), 3.0f);

            // Hit sound
            serverWorld.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                    class_3417.field_15013, class_3419.field_15251, 0.8f, 1.5f);

            // Particles around the target
            serverWorld.method_65096(class_2398.field_22246,
                    target.method_23317(), target.method_23318() + target.method_17682() / 2, target.method_23321(),
                    10, 0.3, 0.3, 0.3, 0.1);

            // Flame particles
            serverWorld.method_65096(class_2398.field_11240,
                    target.method_23317(), target.method_23318() + target.method_17682() / 2, target.method_23321(),
                    8, 0.2, 0.2, 0.2, 0.05);

            // Teleport effect
            if (attacker.method_59922().method_43057() < 0.15f && attacker instanceof class_1657 player) {
                // Reached only when the attacker's random float is below 0.15 and the attacker is
                // a class_1657. Example: if method_36454() returns 0, angle is π, sin is 0 and cos
                // is -1, so newX is the target's X and newZ is the target's Z plus 2; for any
                // value the horizontal offset is exactly 2.
                double angle = Math.toRadians(target.method_36454() + 180);
                double newX = target.method_23317() + Math.sin(angle) * 2;
                double newZ = target.method_23321() - Math.cos(angle) * 2;

                // The Y is the target's, not the player's, so the player lands at the target's
                // height.
                player.method_6082(newX, target.method_23318(), newZ, true);
                // The particles and sound come after the move, so they use the player's new
                // position.
                serverWorld.method_65096(class_2398.field_11214,
                        player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                        15, 0.5, 1.0, 0.5, 0.1);
                serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14879, class_3419.field_15248, 0.6f, 1.2f);

                player.method_7353(class_2561.method_43470("Kitsune Flash Strike!")
                        .method_27692(class_124.field_1061), true);
            }
        }
        super.method_7873(stack, target, attacker);
    }

    /**
     * ItemStackMixin calls this only for a class_1657 in slot field_6173 on a class_3218 world, so
     * on that path the checks here always pass. It emits 3 particles 0.5 above the player when
     * method_8510 is a multiple of 60, for example at 0, 60 and 120.
     */
    public void customInventoryTick(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        if (entity instanceof class_1657 player) {
            // Passive kitsune blessing every 3 seconds
            if (slot == class_1304.field_6173 && world.method_8510() % 60 == 0) {
                world.method_65096(class_2398.field_11215,
                        player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                        3, 0.3, 0.3, 0.3, 0.02);
            }
        }
    }

    /**
     * Appends a fixed sequence of translatable lines in the order of the accept calls, with empty
     * literal lines as spacers; every key uses the mod id followed by pridalio.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Main tooltip - lore

        textConsumer.accept(class_2561.method_43471("item.kitsune-heartfire-whip-c6maldcd.pridalio.tooltip")
                .method_27695(class_124.field_1065, class_124.field_1056));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43471("item.kitsune-heartfire-whip-c6maldcd.pridalio.tooltip.hearts")
                .method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43471("item.kitsune-heartfire-whip-c6maldcd.pridalio.tooltip.fire")
                .method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43471("item.kitsune-heartfire-whip-c6maldcd.pridalio.tooltip.detail1")
                .method_27692(class_124.field_1076));
        textConsumer.accept(class_2561.method_43471("item.kitsune-heartfire-whip-c6maldcd.pridalio.tooltip.detail2")
                .method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43471("item.kitsune-heartfire-whip-c6maldcd.pridalio.tooltip.detail3")
                .method_27692(class_124.field_1060));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43471("item.kitsune-heartfire-whip-c6maldcd.pridalio.tooltip.damage")
                .method_27695(class_124.field_1079, class_124.field_1067));

        // When type.method_8035() is true, two more literal lines follow, again after an empty
        // spacer line.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Kitsune Magic Level: ∞")
                    .method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Enchanted by: Ancient Foxes")
                    .method_27692(class_124.field_1063));
        }
    }
}
