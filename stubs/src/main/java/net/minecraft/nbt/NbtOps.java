// Stand-in for Minecraft's NBT form of the codec operations.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;
import java.util.List;
import java.util.Map;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    private NbtOps() {}

    /**
     * This stub creates only floats, lists and maps.
     */
    public Tag createFloat(float value) { return new FloatTag(value); }

    public Tag createList(List<Tag> values) {
        var list = new ListTag();
        list.addAll(values);
        return list;
    }

    public Tag createMap(Map<String, Tag> fields) {
        var tag = new CompoundTag();
        fields.forEach(tag::put);
        return tag;
    }
}
