// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final Map<class_1294, class_1293> effects = new EnumMap<>(class_1294.class);

    public class_1309(class_1937 world) { super(world); }
    public void method_6092(class_1293 effect) { effects.put(effect.effect, effect); }
    public class_1293 method_6112(class_1294 effect) { return effects.get(effect); }
    public void method_6025(float amount) { health = Math.min(20, health + amount); }
    /** The damage source is its name, e.g. "magic". While field_6008 is over 10, a hit is ignored. */
    public void method_64397(class_3218 world, String source, float amount) {
        if (field_6008 <= 10) {
            field_6008 = 20;
            health = Math.max(0, health - amount);
        }
    }

    public void method_6082(double x, double y, double z, boolean particleEffects) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
