// Stand-in for Minecraft's world-gen feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

/**
 * The codec is dropped in this stub; Minecraft's Feature keeps it for its configured-feature
 * codec.
 */
public abstract class Feature<FC> {
    public Feature(Codec<FC> configCodec) {}

    public abstract boolean place(FeaturePlaceContext<FC> context);
}
