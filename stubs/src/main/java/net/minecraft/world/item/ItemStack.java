// Stand-in for net.minecraft.world.item.ItemStack (generated skeleton: members the mod calls).
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    protected ItemStack() {}
    public ItemStack(ItemLike p0) { throw new UnsupportedOperationException(); }
    public ItemStack(ItemLike p0, int p1) { throw new UnsupportedOperationException(); }
    public static final ItemStack EMPTY = null;
    public boolean isEmpty() { throw new UnsupportedOperationException(); }
    public ItemStack copy() { throw new UnsupportedOperationException(); }
    public void shrink(int p0) { throw new UnsupportedOperationException(); }
    public Item getItem() { throw new UnsupportedOperationException(); }
    public boolean is(Item p0) { throw new UnsupportedOperationException(); }
    public boolean is(TagKey<Item> p0) { throw new UnsupportedOperationException(); }
    public Holder<Item> getItemHolder() { throw new UnsupportedOperationException(); }
    public Component getHoverName() { throw new UnsupportedOperationException(); }
    public FoodProperties getFoodProperties(LivingEntity p0) { throw new UnsupportedOperationException(); }
    public <T> T set(DataComponentType<? super T> p0, T p1) { throw new UnsupportedOperationException(); }
    public <T> T getOrDefault(DataComponentType<? extends T> p0, T p1) { throw new UnsupportedOperationException(); }
}
