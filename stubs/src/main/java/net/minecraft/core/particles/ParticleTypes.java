// Stand-in for net.minecraft.core.particles.ParticleTypes (generated skeleton: members the mod calls).
package net.minecraft.core.particles;


public class ParticleTypes {
    protected ParticleTypes() {}
    public static final ParticleOptions CLOUD = null;
    public static final ParticleOptions CRIT = null;
    public static final ParticleOptions ELECTRIC_SPARK = null;
    public static final ParticleOptions FIREWORK = null;
    public static final ParticleOptions SMOKE = null;
}
