// Stand-in for Minecraft's built-in registries.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

public class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new HashMap<>();
    /**
     * get gives null for an unknown id here, while Minecraft's block and item registries are
     * defaulted and return air.
     */
    public static final Registry<Block> BLOCK = add(Registries.BLOCK, Items::bootstrap);
    public static final Registry<Item> ITEM = add(Registries.ITEM, Items::bootstrap);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE, BlockEntityType::bootstrap);
    public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE, () -> Objects.requireNonNull(EntityType.TEXT_DISPLAY));
    public static final Registry<Feature<?>> FEATURE = add(Registries.FEATURE, () -> {});
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB, CreativeModeTabs::bootstrap);

    private static <T> Registry<T> add(ResourceKey<? extends Registry<T>> key, Runnable bootstrap) {
        Registry<T> registry = new Registry<>(key, bootstrap);
        BY_KEY.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) BY_KEY.get(key); }
}
