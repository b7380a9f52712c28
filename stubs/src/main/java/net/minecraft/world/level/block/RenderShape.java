// Stand-in for net.minecraft.world.level.block.RenderShape (generated skeleton: members the mod calls).
package net.minecraft.world.level.block;


public enum RenderShape {
    INVISIBLE;
}
