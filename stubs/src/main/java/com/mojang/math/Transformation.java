// Stand-in for Minecraft's display transformation.
package com.mojang.math;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class Transformation {
    private final Vector3f translation;
    private final Quaternionf leftRotation;
    private final Vector3f scale;
    private final Quaternionf rightRotation;

    public Transformation(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
        this.translation = translation;
        this.leftRotation = leftRotation == null ? new Quaternionf() : leftRotation;
        // A null translation or scale stays null here, while Minecraft's constructor substitutes a
        // zero vector and a unit scale.
        this.scale = scale;
        this.rightRotation = rightRotation == null ? new Quaternionf() : rightRotation;
    }

    /**
     * Encodes only, while Minecraft's codec also decodes these four fields.
     */
    public static final Codec<Transformation> EXTENDED_CODEC = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Transformation t) {
            Map<String, T> fields = new LinkedHashMap<>();
            fields.put("translation", floats(ops, t.translation.x, t.translation.y, t.translation.z));
            fields.put("left_rotation", floats(ops, t.leftRotation.x, t.leftRotation.y, t.leftRotation.z, t.leftRotation.w));
            fields.put("scale", floats(ops, t.scale.x, t.scale.y, t.scale.z));
            fields.put("right_rotation", floats(ops, t.rightRotation.x, t.rightRotation.y, t.rightRotation.z, t.rightRotation.w));
            return DataResult.success(ops.createMap(fields));
        }
    };

    private static <T> T floats(DynamicOps<T> ops, float... values) {
        List<T> list = new ArrayList<>();
        for (float v : values) list.add(ops.createFloat(v));
        return ops.createList(list);
    }
}
