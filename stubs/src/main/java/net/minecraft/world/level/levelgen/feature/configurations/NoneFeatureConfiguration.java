// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration (generated skeleton: members the mod calls).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration {
    protected NoneFeatureConfiguration() {}
    public static final Codec<NoneFeatureConfiguration> CODEC = null;
}
