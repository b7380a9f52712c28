// Stand-in for net.minecraft.world.level.levelgen.feature.FeaturePlaceContext (generated skeleton: members the mod calls).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class FeaturePlaceContext<FC> {
    protected FeaturePlaceContext() {}
    public BlockPos origin() { throw new UnsupportedOperationException(); }
    public WorldGenLevel level() { throw new UnsupportedOperationException(); }
    public RandomSource random() { throw new UnsupportedOperationException(); }
}
