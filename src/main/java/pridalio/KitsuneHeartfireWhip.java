/*
 * Registers the mod's single item during Fabric initialization and keeps it in a static field. The
 * client tooltip code and both mixins compare stacks against that field with ==. onInitialize
 * builds an identifier and a registry key, builds and registers the item through registerItem,
 * stores the result, and then adds it to one creative tab's entries. Until onInitialize has run
 * the field is null, so no comparison against it can match a real item.
 */
package pridalio;

import java.util.function.Function;

import pridalio.item.KitsuneHeartfireWhipItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KitsuneHeartfireWhip implements ModInitializer {
    public static final String MOD_ID = "kitsune-heartfire-whip-c6maldcd";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Assigned once in onInitialize to whatever registerItem returns; readers use identity
     * comparison, so they depend on this exact instance.
     */
    public static class_1792 KitsuneHeartfireWhip_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Kitsune Heartfire Whip Mod!");

        // The path swaps hyphens for underscores while the namespace keeps them. That gives
        // kitsune-heartfire-whip-c6maldcd:kitsune_heartfire_whip_c6maldcd; the tooltip
        // translation keys use pridalio in place of that path.
        class_2960 itemId = class_2960.method_60655(MOD_ID, MOD_ID.replace("-", "_"));
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // method_7889(1) is applied only here, while the key set by method_63686 is applied again
        // inside registerItem.
        KitsuneHeartfireWhip_ITEM = registerItem(
                itemKey,
                KitsuneHeartfireWhipItem::new,
                new class_1792.class_1793()
                        .method_63686(itemKey)
                        .method_7889(1)
        );

        // Add to appropriate creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45421(KitsuneHeartfireWhip_ITEM));

        LOGGER.info("Kitsune Heartfire Whip Mod initialized successfully!");
    }

    /**
     * Puts the key on the settings before calling the factory so the item is built with it, then
     * registers the item under that key in class_7923.field_41178 and returns what method_39197
     * gives back, typed as T.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        settings = settings.method_63686(key);
        T item = factory.apply(settings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
