// Stand-in for net.neoforged.neoforge.registries.DeferredBlock (generated skeleton: members the mod calls).
package net.neoforged.neoforge.registries;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class DeferredBlock<B extends Block> extends DeferredHolder<Block, B> implements ItemLike {
    protected DeferredBlock() {}
}
