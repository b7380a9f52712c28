// Stand-in for Minecraft's ender chest inventory.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A bare 27-slot list, not the game's SimpleContainer subclass.
 */
public class PlayerEnderChestContainer {
    public final NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);

    public void clearContent() { items.replaceAll(stack -> ItemStack.EMPTY); }

    public CompoundTag save() { return ContainerHelper.saveAllItems(new CompoundTag(), items, false, Level.REGISTRIES); }

    public void load(CompoundTag tag) {
        clearContent();
        ContainerHelper.loadAllItems(tag, items, Level.REGISTRIES);
    }
}
