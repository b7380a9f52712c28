// Stand-in for net.minecraft.world.Container (generated skeleton: members the mod calls).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();
    ItemStack removeItemNoUpdate(int p0);
    void setChanged();
}
