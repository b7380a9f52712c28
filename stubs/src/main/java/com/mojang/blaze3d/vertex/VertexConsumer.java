// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer (generated skeleton: members the mod calls).
package com.mojang.blaze3d.vertex;


public interface VertexConsumer {
}
