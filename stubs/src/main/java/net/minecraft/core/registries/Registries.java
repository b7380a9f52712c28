// Stand-in for net.minecraft.core.registries.Registries (generated skeleton: members the mod calls).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

public class Registries {
    protected Registries() {}
    public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = null;
    public static final ResourceKey<Registry<Level>> DIMENSION = null;
    public static final ResourceKey<Registry<Feature<?>>> FEATURE = null;
    public static final ResourceKey<Registry<Item>> ITEM = null;
}
