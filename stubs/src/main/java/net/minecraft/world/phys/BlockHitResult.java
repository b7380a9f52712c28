// Stand-in for net.minecraft.world.phys.BlockHitResult (generated skeleton: members the mod calls).
package net.minecraft.world.phys;


public class BlockHitResult {
    protected BlockHitResult() {}
}
