// Stand-in for Minecraft's math helpers.
package net.minecraft.util;

public class Mth {
    public static float clamp(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static int clamp(int value, int min, int max) { return value < min ? min : Math.min(value, max); }
    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
