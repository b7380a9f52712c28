// Stand-in for net.minecraft.util.valueproviders.ConstantInt (generated skeleton: members the mod calls).
package net.minecraft.util.valueproviders;


public class ConstantInt {
    protected ConstantInt() {}
    public static ConstantInt of(int p0) { throw new UnsupportedOperationException(); }
}
