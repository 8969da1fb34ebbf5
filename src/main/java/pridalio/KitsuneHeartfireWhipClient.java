/*
 * Adds lines to the whip's tooltip on the client, keyed on the shift state from
 * class_437.method_25442. Without shift it appends a blank line and a translatable hint, but only
 * if the tooltip already has lines. With shift it appends a blank line and two literal lines
 * instead. The two conditions are opposites, so one call adds at most one of the two groups.
 */
package pridalio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class KitsuneHeartfireWhipClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ItemTooltipCallback.EVENT.register((stack, tooltipContext, tooltipType, lines) -> {
            // Identity check against the static item, so stacks of any other item leave the list
            // unchanged.
            if (stack.method_7909() == KitsuneHeartfireWhip.KitsuneHeartfireWhip_ITEM) {
                // Add hold shift hint
                if (!class_437.method_25442() && lines.size() > 0) {
                    lines.add(class_2561.method_43470(""));
                    lines.add(class_2561.method_43471("tooltip.kitsune-heartfire-whip-c6maldcd.hold_shift")
                            .method_27695(class_124.field_1063, class_124.field_1056));
                }

                // Add detailed tooltip when shift is held
                if (class_437.method_25442()) {
                    lines.add(class_2561.method_43470(""));
                    lines.add(class_2561.method_43470("🦊 Infused with nine-tailed fox essence")
                            .method_27692(class_124.field_1065));
                    lines.add(class_2561.method_43470("⭐ Forged in celestial fire")
                            .method_27692(class_124.field_1075));
                }
            }
        });

        KitsuneHeartfireWhip.LOGGER.info("Kitsune Heartfire Whip Mod Client Initializer loaded.");
    }
}
