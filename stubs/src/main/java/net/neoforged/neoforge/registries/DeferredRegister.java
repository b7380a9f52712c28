// Stand-in for NeoForge's deferred register.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    public static DeferredRegister.Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static DeferredRegister.Items createItems(String namespace) { return new Items(namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        return add(new DeferredHolder<>(key(name)), factory);
    }

    protected ResourceKey<T> key(String name) {
        return ResourceKey.create(registryKey, ResourceLocation.fromNamespaceAndPath(namespace, name));
    }

    protected <H extends DeferredHolder<T, ?>> H add(H holder, Supplier<? extends T> factory) {
        entries.put(holder, factory);
        return holder;
    }

    /**
     * Any RegisterEvent fills this register, and its entries go straight into BuiltInRegistries;
     * NeoForge instead registers entries only for the event whose registry key matches this
     * register's.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> fill()); }

    private void fill() {
        Registry<T> registry = BuiltInRegistries.get(registryKey);
        entries.forEach((holder, factory) -> holder.bind(registry.register(holder.getId(), factory.get())));
    }

    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks(String namespace) { super(Registries.BLOCK, namespace); }

        @Override
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> factory) {
            return add(new DeferredBlock<>(key(name)), factory);
        }
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) { super(Registries.ITEM, namespace); }

        @Override
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            return add(new DeferredItem<>(key(name)), factory);
        }

        public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredBlock<?> block) {
            return register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
        }

        public DeferredItem<Item> registerSimpleItem(String name) { return register(name, () -> new Item(new Item.Properties())); }
    }
}
