// Stand-in for net.minecraft.client.renderer.MultiBufferSource (generated skeleton: members the mod calls).
package net.minecraft.client.renderer;


public interface MultiBufferSource {
}
