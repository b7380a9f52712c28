// Stand-in for net.neoforged.neoforge.registries.DeferredRegister (generated skeleton: members the mod calls).
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    protected DeferredRegister() {}
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> p0, String p1) { throw new UnsupportedOperationException(); }
    public static DeferredRegister.Blocks createBlocks(String p0) { throw new UnsupportedOperationException(); }
    public static DeferredRegister.Items createItems(String p0) { throw new UnsupportedOperationException(); }
    public <I extends T> DeferredHolder<T, I> register(String p0, Supplier<? extends I> p1) { throw new UnsupportedOperationException(); }
    public void register(IEventBus p0) { throw new UnsupportedOperationException(); }
    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks() {}
        public <B extends Block> DeferredBlock<B> register(String p0, Supplier<? extends B> p1) { throw new UnsupportedOperationException(); }
    }
    public static class Items extends DeferredRegister<Item> {
        protected Items() {}
        public <I extends Item> DeferredItem<I> register(String p0, Supplier<? extends I> p1) { throw new UnsupportedOperationException(); }
        public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredBlock<?> p0) { throw new UnsupportedOperationException(); }
        public DeferredItem<Item> registerSimpleItem(String p0) { throw new UnsupportedOperationException(); }
    }
}
