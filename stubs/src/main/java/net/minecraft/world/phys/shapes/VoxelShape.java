// Stand-in for net.minecraft.world.phys.shapes.VoxelShape (generated skeleton: members the mod calls).
package net.minecraft.world.phys.shapes;


public class VoxelShape {
    protected VoxelShape() {}
    public boolean isEmpty() { throw new UnsupportedOperationException(); }
}
