// Stand-in for com.mojang.math.Transformation (generated skeleton: members the mod calls).
package com.mojang.math;

import com.mojang.serialization.Codec;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class Transformation {
    protected Transformation() {}
    public Transformation(Vector3f p0, Quaternionf p1, Vector3f p2, Quaternionf p3) { throw new UnsupportedOperationException(); }
    public static final Codec<Transformation> EXTENDED_CODEC = null;
}
