// Stand-in for Minecraft's Random.
package net.minecraft;

/**
 * A class extending java.util.Random in this stub, unlike Minecraft, where this type is an
 * interface.
 */
public class class_5819 extends java.util.Random {
    public class_5819(long seed) { super(seed); }
    public class_5819() {}
    public float method_43057() { return nextFloat(); }
}
