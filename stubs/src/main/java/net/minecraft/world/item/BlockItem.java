// Stand-in for net.minecraft.world.item.BlockItem (generated skeleton: members the mod calls).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    protected BlockItem() {}
    public BlockItem(Block p0, Item.Properties p1) { throw new UnsupportedOperationException(); }
}
