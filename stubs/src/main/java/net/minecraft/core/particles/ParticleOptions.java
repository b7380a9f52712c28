// Stand-in for Minecraft's particle options: what a particle is; toString gives its id.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
