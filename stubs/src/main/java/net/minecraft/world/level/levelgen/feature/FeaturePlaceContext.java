// Stand-in for Minecraft's feature placement context.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

/**
 * Minecraft's config, chunk generator and top-feature values are missing here, so there is no
 * config().
 */
public class FeaturePlaceContext<FC> {
    private final WorldGenLevel level;
    private final RandomSource random;
    private final BlockPos origin;

    public FeaturePlaceContext(WorldGenLevel level, RandomSource random, BlockPos origin) {
        this.level = level;
        this.random = random;
        this.origin = origin;
    }

    public WorldGenLevel level() { return level; }
    public RandomSource random() { return random; }
    public BlockPos origin() { return origin; }
}
