// Stand-in for Minecraft's container saving.
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, boolean alwaysPutTag,
                                           HolderLookup.Provider registries) {
        var list = new ListTag();
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).isEmpty()) continue;
            CompoundTag entry = items.get(slot).save(registries);
            // Slot is stored as an int here; the game writes it as a byte.
            entry.putInt("Slot", slot);
            list.add(entry);
        }
        if (!list.isEmpty() || alwaysPutTag) tag.put("Items", list);
        return tag;
    }

    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        ListTag list = tag.getList("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            int slot = entry.getInt("Slot");
            if (slot >= 0 && slot < items.size()) items.set(slot, ItemStack.parseOptional(registries, entry));
        }
    }
}
