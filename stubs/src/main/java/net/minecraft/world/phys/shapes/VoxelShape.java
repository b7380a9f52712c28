// Stand-in for Minecraft's block shape.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
    private final boolean empty;

    VoxelShape(boolean empty) { this.empty = empty; }

    public boolean isEmpty() { return empty; }
}
