// Stand-in for net.minecraft.world.ContainerHelper (generated skeleton: members the mod calls).
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    protected ContainerHelper() {}
    public static CompoundTag saveAllItems(CompoundTag p0, NonNullList<ItemStack> p1, boolean p2, HolderLookup.Provider p3) { throw new UnsupportedOperationException(); }
    public static void loadAllItems(CompoundTag p0, NonNullList<ItemStack> p1, HolderLookup.Provider p2) { throw new UnsupportedOperationException(); }
}
