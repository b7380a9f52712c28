// Stand-in for net.neoforged.neoforge.registries.DeferredItem (generated skeleton: members the mod calls).
package net.neoforged.neoforge.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> implements ItemLike {
    protected DeferredItem() {}
}
