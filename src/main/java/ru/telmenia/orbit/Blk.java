/*
 * Looks up block states by registry id and falls back to a given block when the id is missing or
 * resolves to air. Each result is memoised per id. ub and ore only build ids in two namespaces
 * before delegating to of.
 */
package ru.telmenia.orbit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class Blk {

    private static final Map<String, BlockState> CACHE = new ConcurrentHashMap<>();

    private Blk() {
    }

    /** Блок по id с заглушкой, если мода/блока нет — лог предупреждает, а не падает. */
    public static BlockState of(String id, Block fallback) {
        // The cache is keyed by id alone, so the fallback passed on the first lookup of an id is
        // kept for all later calls, whatever fallback they pass.
        return CACHE.computeIfAbsent(id, key -> {
            Block block = BuiltInRegistries.BLOCK.getOptional(ResourceLocation.parse(key)).orElse(null);
            if (block == null || block == Blocks.AIR) {
                FmOrbit.LOG.warn("fmorbit: no block {}, using {}", key, BuiltInRegistries.BLOCK.getKey(fallback));
                return fallback.defaultBlockState();
            }
            return block.defaultBlockState();
        });
    }

    public static BlockState ub(String id, Block fallback) {
        return of("unbound:" + id, fallback);
    }

    public static BlockState ore(String metal, Block fallback) {
        return of("gtceu:belt_" + metal + "_ore", fallback);
    }

    public static Item item(String id) {
        // Unlike of, this lookup is not cached and returns null for an unknown id.
        return BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(id)).orElse(null);
    }
}
