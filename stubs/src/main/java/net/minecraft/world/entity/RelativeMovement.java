// Stand-in for net.minecraft.world.entity.RelativeMovement (generated skeleton: members the mod calls).
package net.minecraft.world.entity;


public enum RelativeMovement {
    ;
}
