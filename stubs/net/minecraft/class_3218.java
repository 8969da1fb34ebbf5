// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    /**
     * Records instead of sending particles.
     */
    public void method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        events.add(String.format("particles %s x%d at %.1f %.1f %.1f", particle, count, x, y, z));
    }

    public class_8109 method_48963() { return new class_8109(); }
}
