// Stand-in for Minecraft's world-gen feature: places blocks around an origin.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {
    // The codec reads a feature's configuration from data; the host has no configured features to read.
    public Feature(Codec<FC> configCodec) {
    }

    public abstract boolean place(FeaturePlaceContext<FC> context);
}
