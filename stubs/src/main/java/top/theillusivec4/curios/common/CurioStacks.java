// Stand-in for Curios' stacks of one slot type.
package top.theillusivec4.curios.common;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public final class CurioStacks implements ICurioStacksHandler, IDynamicStackHandler {
    private final LivingEntity entity;
    private final String id;
    private final int size;

    public CurioStacks(LivingEntity entity, String id, int size) {
        this.entity = entity;
        this.id = id;
        this.size = size;
    }

    @Override
    public IDynamicStackHandler getStacks() { return this; }

    @Override
    public int getSlots() { return size; }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return ItemStack.parseOptional(registries(), stacks().getCompound(Integer.toString(slot)));
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        if (stack.isEmpty()) stacks().remove(Integer.toString(slot));
        else stacks().put(Integer.toString(slot), stack.save(registries()));
    }

    private HolderLookup.Provider registries() { return entity.level().registryAccess(); }

    /**
     * Stacks live as NBT in the entity's persistent data, not in Curios' own inventory storage.
     */
    private CompoundTag stacks() { return child(child(entity.getPersistentData(), "curios"), id); }

    private static CompoundTag child(CompoundTag parent, String key) {
        if (!parent.contains(key)) parent.put(key, new CompoundTag());
        return parent.getCompound(key);
    }
}
