// Stand-in for com.mojang.blaze3d.vertex.PoseStack (generated skeleton: members the mod calls).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    protected PoseStack() {}
    public void pushPose() { throw new UnsupportedOperationException(); }
    public void popPose() { throw new UnsupportedOperationException(); }
    public void translate(double p0, double p1, double p2) { throw new UnsupportedOperationException(); }
    public void scale(float p0, float p1, float p2) { throw new UnsupportedOperationException(); }
    public void mulPose(Quaternionf p0) { throw new UnsupportedOperationException(); }
    public PoseStack.Pose last() { throw new UnsupportedOperationException(); }
    public static class Pose {
        protected Pose() {}
        public Matrix4f pose() { throw new UnsupportedOperationException(); }
    }
}
