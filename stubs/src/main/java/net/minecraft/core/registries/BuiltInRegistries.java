// Stand-in for net.minecraft.core.registries.BuiltInRegistries (generated skeleton: members the mod calls).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    protected BuiltInRegistries() {}
    public static final Registry<Block> BLOCK = null;
    public static final Registry<Item> ITEM = null;
}
