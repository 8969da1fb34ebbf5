// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public boolean field_9236;
    public long time;
    public final List<String> events = new ArrayList<>();

    public long method_8510() { return time; }

    /**
     * Records the sound as text instead of playing it.
     */
    public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        events.add(String.format("sound %s at %.1f %.1f %.1f", sound, x, y, z));
    }
}
