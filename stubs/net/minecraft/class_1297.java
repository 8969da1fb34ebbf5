// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public double x, y, z;
    public float yaw, height = 1.8f;
    public class_5819 random = new class_5819();
    public int fireTicks, field_6008;

    public class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_17682() { return height; }
    public float method_36454() { return yaw; }
    public class_5819 method_59922() { return random; }
    /**
     * Overwrites fire ticks, where Minecraft only ever raises them.
     */
    public void method_5639(float seconds) { fireTicks = Math.round(seconds * 20); }
}
