// Stand-in for the renderer's buffers: what is drawn into them is described in a line of text.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    void draw(String what);
}
