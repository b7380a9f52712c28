// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public int selected;

    public ItemStack getSelected() { return items.get(selected); }
    /**
     * 37 slots with no armour, where the game's inventory has 41, and any slot past the main 36
     * maps to the offhand.
     */
    public int getContainerSize() { return items.size() + 1; }
    public ItemStack getItem(int slot) { return slot < items.size() ? items.get(slot) : offhand.get(0); }

    public void setItem(int slot, ItemStack stack) {
        if (slot < items.size()) items.set(slot, stack);
        else offhand.set(0, stack);
    }

    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i;
        return -1;
    }

    /**
     * Tops up the main slots in order, without the game's first try at the selected and offhand
     * stacks.
     */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        for (ItemStack slot : items) {
            if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack) && slot.getCount() < slot.getMaxStackSize()) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
                if (stack.isEmpty()) return true;
            }
        }
        while (!stack.isEmpty()) {
            int free = getFreeSlot();
            if (free < 0) return false;
            int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
            items.set(free, stack.copyWithCount(moved));
            stack.shrink(moved);
        }
        return true;
    }

    public void clearContent() {
        items.replaceAll(stack -> ItemStack.EMPTY);
        offhand.set(0, ItemStack.EMPTY);
    }

    public CompoundTag save() {
        CompoundTag tag = ContainerHelper.saveAllItems(new CompoundTag(), items, false, Level.REGISTRIES);
        tag.put("Offhand", offhand.get(0).save(Level.REGISTRIES));
        tag.putInt("Selected", selected);
        return tag;
    }

    public void load(CompoundTag tag) {
        clearContent();
        ContainerHelper.loadAllItems(tag, items, Level.REGISTRIES);
        offhand.set(0, ItemStack.parseOptional(Level.REGISTRIES, tag.getCompound("Offhand")));
        selected = tag.getInt("Selected");
    }
}
