/*
 * Runs at the start of each player tick on the server side. While either hand holds the whip, it
 * keeps an effect topped up, spawns a few particles and heals a little. The effect is reapplied
 * whenever it is absent or its method_5584 value is below 100, so reapplication stops once the
 * whip is no longer held. The particle and heal steps are timed by the world's method_8510
 * counter, not by any per-player state.
 */
package pridalio.mixin;

import pridalio.KitsuneHeartfireWhip;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void kitsuneHeartfireWhip$onPlayerTick(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;

        // Skips worlds where field_9236 is true, so the hand checks and effects only happen where
        // it is false.
        if (!player.method_37908().field_9236) {
            class_1799 mainHand = player.method_5998(class_1268.field_5808);
            class_1799 offHand = player.method_5998(class_1268.field_5810);

            // Check if player is holding the Kitsune Heartfire Whip
            boolean holdingWhip = (mainHand.method_7909() == KitsuneHeartfireWhip.KitsuneHeartfireWhip_ITEM ||
                    offHand.method_7909() == KitsuneHeartfireWhip.KitsuneHeartfireWhip_ITEM);

            if (holdingWhip) {
                // Apply whip's passive effects
                class_1293 currentAbsorption = player.method_6112(class_1294.field_5898);
                // Example: with 99 left, the effect is replaced by a fresh one with 300 and level
                // 4; with 100 or more, including the 12000 instance from the item's use action,
                // nothing changes until it falls below 100.
                if (currentAbsorption == null || currentAbsorption.method_5584() < 100) {
                    // Unlike the use action, this passes two extra arguments, true and false, to
                    // the class_1293 constructor.
                    player.method_6092(new class_1293(class_1294.field_5898, 300, 4, true, false));
                }

                // Occasional particles around player
                if (player.method_37908().method_8510() % 100 == 0 && player.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_65096(class_2398.field_22246,
                            player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                            2, 0.2, 0.2, 0.2, 0.01);
                }

                // Regen boost when held
                if (player.method_37908().method_8510() % 200 == 0) {
                    player.method_6025(1.0f);
                }
            }
        }
    }
}
