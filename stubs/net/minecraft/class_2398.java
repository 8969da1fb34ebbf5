// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public enum class_2398 { field_22246, field_11215, field_11240, field_11214 }
