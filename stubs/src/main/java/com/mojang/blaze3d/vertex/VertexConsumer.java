// Stand-in for blaze3d's vertex sink.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    /**
     * The real VertexConsumer takes vertex data and has no draw(String).
     */
    void draw(String what);
}
