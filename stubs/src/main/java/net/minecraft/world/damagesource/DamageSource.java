// Stand-in for net.minecraft.world.damagesource.DamageSource (generated skeleton: members the mod calls).
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageSource {
    protected DamageSource() {}
    public boolean is(ResourceKey<DamageType> p0) { throw new UnsupportedOperationException(); }
}
