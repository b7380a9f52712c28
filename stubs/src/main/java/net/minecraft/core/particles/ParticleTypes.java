// Stand-in for Minecraft's vanilla particle types.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    /**
     * Only five of the game's particle types are defined here.
     */
    public static final SimpleParticleType CLOUD = of("cloud");
    public static final SimpleParticleType CRIT = of("crit");
    public static final SimpleParticleType ELECTRIC_SPARK = of("electric_spark");
    public static final SimpleParticleType FIREWORK = of("firework");
    public static final SimpleParticleType SMOKE = of("smoke");

    private static SimpleParticleType of(String name) {
        return new SimpleParticleType(ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }
}
