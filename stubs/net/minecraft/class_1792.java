// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }
    /**
     * Always false, where Minecraft's glints for enchanted stacks.
     */
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.PASS; }
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {}
    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {}

    // Stand-in for Item.Settings.
    public static class class_1793 {
        public class_5321<class_1792> key;
        public int maxCount = 64;
        public class_9886 material;
        public float attackDamage, attackSpeed;

        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }

        /**
         * Stores the raw figures, where Minecraft's sword settings build attribute modifiers from
         * them and the material.
         */
        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            this.material = material;
            this.attackDamage = attackDamage;
            this.attackSpeed = attackSpeed;
            return this;
        }
    }

    // Stand-in for Item.TooltipContext.
    public interface class_9635 {}
}
