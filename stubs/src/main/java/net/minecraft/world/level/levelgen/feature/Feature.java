// Stand-in for net.minecraft.world.level.levelgen.feature.Feature (generated skeleton: members the mod calls).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {
    protected Feature() {}
    public Feature(Codec<FC> p0) { throw new UnsupportedOperationException(); }
    public abstract boolean place(FeaturePlaceContext<FC> p0);
}
