// Stand-in for net.minecraft.world.damagesource.DamageTypes (generated skeleton: members the mod calls).
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
    protected DamageTypes() {}
    public static final ResourceKey<DamageType> GENERIC_KILL = null;
}
