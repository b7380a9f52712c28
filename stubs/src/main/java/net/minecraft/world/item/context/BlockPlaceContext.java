// Stand-in for net.minecraft.world.item.context.BlockPlaceContext (generated skeleton: members the mod calls).
package net.minecraft.world.item.context;


public class BlockPlaceContext {
    protected BlockPlaceContext() {}
    public net.minecraft.core.Direction getHorizontalDirection() { throw new UnsupportedOperationException(); }
}
