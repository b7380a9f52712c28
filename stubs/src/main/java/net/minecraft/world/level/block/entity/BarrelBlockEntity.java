// Stand-in for net.minecraft.world.level.block.entity.BarrelBlockEntity (generated skeleton: members the mod calls).
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.ItemStack;

public class BarrelBlockEntity extends BlockEntity {
    protected BarrelBlockEntity() {}
    public void setItem(int p0, ItemStack p1) { throw new UnsupportedOperationException(); }
}
