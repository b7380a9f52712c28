// Stand-in for net.minecraft.util.Mth (generated skeleton: members the mod calls).
package net.minecraft.util;


public class Mth {
    protected Mth() {}
    public static float clamp(float p0, float p1, float p2) { throw new UnsupportedOperationException(); }
    public static int clamp(int p0, int p1, int p2) { throw new UnsupportedOperationException(); }
    public static float lerp(float p0, float p1, float p2) { throw new UnsupportedOperationException(); }
}
