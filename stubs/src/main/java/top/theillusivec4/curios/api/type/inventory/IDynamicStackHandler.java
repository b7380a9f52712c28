// Stand-in for top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler (generated skeleton: members the mod calls).
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.world.item.ItemStack;

public interface IDynamicStackHandler {
    int getSlots();
    ItemStack getStackInSlot(int p0);
    void setStackInSlot(int p0, ItemStack p1);
}
