// Stand-in for Minecraft's block shape: one box within the block (0..1), or none.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB bounds;

    VoxelShape(AABB bounds) { this.bounds = bounds; }

    public boolean isEmpty() { return bounds == null; }
    public AABB bounds() { return bounds; }
}
