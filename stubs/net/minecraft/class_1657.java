// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final class_1799[] hands = { class_1799.EMPTY, class_1799.EMPTY };
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world) { super(world); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }

    /** Counts the effects down, then ticks the stacks in both hands with their slots, as the game does. */
    public void tick() {
        effects.values().removeIf(effect -> --effect.duration <= 0);
        hands[0].inventoryTick(world, this, class_1304.field_6173);
        hands[1].inventoryTick(world, this, class_1304.field_6171);
    }
}
