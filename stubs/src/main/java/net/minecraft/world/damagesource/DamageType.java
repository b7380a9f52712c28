// Stand-in for net.minecraft.world.damagesource.DamageType (generated skeleton: members the mod calls).
package net.minecraft.world.damagesource;


public class DamageType {
    protected DamageType() {}
}
