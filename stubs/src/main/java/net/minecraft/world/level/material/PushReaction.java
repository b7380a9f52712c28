// Stand-in for net.minecraft.world.level.material.PushReaction (generated skeleton: members the mod calls).
package net.minecraft.world.level.material;


public enum PushReaction {
    BLOCK;
}
