// Stand-in for the renderer's buffers.
package net.minecraft.client.renderer;

/**
 * Takes text, not vertex buffers.
 */
public interface MultiBufferSource {
    void draw(String what);
}
