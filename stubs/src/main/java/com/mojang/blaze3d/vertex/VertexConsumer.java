// Stand-in for blaze3d's vertex sink: here a drawn part is described in a line of text.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void draw(String what);
}
