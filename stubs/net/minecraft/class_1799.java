// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);
    private final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }
    public class_1792 method_7909() { return item; }
    /**
     * Empty, where Minecraft passes the tick to the item.
     */
    public void inventoryTick(class_1937 world, class_1297 entity, class_1304 slot) {}
}
