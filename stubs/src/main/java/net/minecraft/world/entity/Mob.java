// Stand-in for net.minecraft.world.entity.Mob (generated skeleton: members the mod calls).
package net.minecraft.world.entity;


public class Mob extends LivingEntity {
    protected Mob() {}
}
