// Stand-in for net.minecraft.world.damagesource.DamageSources (generated skeleton: members the mod calls).
package net.minecraft.world.damagesource;


public class DamageSources {
    protected DamageSources() {}
    public DamageSource flyIntoWall() { throw new UnsupportedOperationException(); }
}
