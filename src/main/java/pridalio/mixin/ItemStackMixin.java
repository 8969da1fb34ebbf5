/*
 * Hooks the start of every stack's inventoryTick and forwards to
 * KitsuneHeartfireWhipItem.customInventoryTick. It does so only when the stack is the registered
 * whip, the entity is a class_1657, the slot is field_6173 and the world is a class_3218. The
 * callback is never cancelled, so the original method always continues afterwards.
 */
package pridalio.mixin;

import pridalio.KitsuneHeartfireWhip;
import pridalio.item.KitsuneHeartfireWhipItem;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class ItemStackMixin {

    @Inject(method = "inventoryTick", at = @At("HEAD"))
    private void kitsuneHeartfireWhip$onInventoryTick(class_1937 world, class_1297 entity, class_1304 slot, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not declared as a
        // class_1799; at run time this is the stack itself.
        class_1799 self = (class_1799)(Object)this;

        // Check if this is our Kitsune Heartfire Whip
        if (self.method_7909() == KitsuneHeartfireWhip.KitsuneHeartfireWhip_ITEM && entity instanceof class_1657 && slot == class_1304.field_6173) {
            // This runs every game tick when the whip is in the player's main hand
            if (self.method_7909() instanceof KitsuneHeartfireWhipItem whipItem && world instanceof class_3218 serverWorld) {
                // The pattern bindings supply the typed item and world this call needs.
                whipItem.customInventoryTick(self, serverWorld, entity, slot);
            }
        }
    }
}
