// Stand-in for net.minecraft.world.entity.player.Inventory (generated skeleton: members the mod calls).
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    protected Inventory() {}
    public boolean add(ItemStack p0) { throw new UnsupportedOperationException(); }
    public int getFreeSlot() { throw new UnsupportedOperationException(); }
    public void clearContent() { throw new UnsupportedOperationException(); }
}
