// Stand-in for net.minecraft.Util (generated skeleton: members the mod calls).
package net.minecraft;


public class Util {
    protected Util() {}
    public static long getMillis() { throw new UnsupportedOperationException(); }
}
