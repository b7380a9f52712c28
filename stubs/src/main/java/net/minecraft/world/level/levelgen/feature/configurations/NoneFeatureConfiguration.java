// Stand-in for Minecraft's empty feature configuration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Map;

public class NoneFeatureConfiguration {
    public static final Codec<NoneFeatureConfiguration> CODEC = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, NoneFeatureConfiguration value) {
            return DataResult.success(ops.createMap(Map.of()));
        }
    };

}
