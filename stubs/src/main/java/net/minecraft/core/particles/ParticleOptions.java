// Stand-in for net.minecraft.core.particles.ParticleOptions (generated skeleton: members the mod calls).
package net.minecraft.core.particles;


public interface ParticleOptions {
}
