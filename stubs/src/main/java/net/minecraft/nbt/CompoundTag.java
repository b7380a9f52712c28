// Stand-in for Minecraft's compound NBT tag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {}

    public int getId() { return TAG_COMPOUND; }

    public CompoundTag copy() {
        var copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
        return copy;
    }

    public Set<String> getAllKeys() { return tags.keySet(); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public Tag get(String key) { return tags.get(key); }
    /**
     * A null tag is stored as given, whereas Minecraft's put throws for it.
     */
    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public void remove(String key) { tags.remove(key); }

    private Number number(String key) { return tags.get(key) instanceof NumericTag n ? n.getAsNumber() : 0; }

    public int getInt(String key) { return number(key).intValue(); }
    public long getLong(String key) { return number(key).longValue(); }
    public float getFloat(String key) { return number(key).floatValue(); }
    public double getDouble(String key) { return number(key).doubleValue(); }
    public boolean getBoolean(String key) { return number(key).byteValue() != 0; }
    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag getList(String key, int elementType) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == elementType) ? l : new ListTag();
    }

    public boolean hasUUID(String key) { return tags.get(key) instanceof IntArrayTag a && a.value().length == 4; }

    public UUID getUUID(String key) {
        int[] a = ((IntArrayTag) tags.get(key)).value();
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public void putUUID(String key, UUID id) {
        long hi = id.getMostSignificantBits(), lo = id.getLeastSignificantBits();
        put(key, new IntArrayTag(new int[] {(int) (hi >> 32), (int) hi, (int) (lo >> 32), (int) lo}));
    }

    public void putInt(String key, int value) { put(key, new IntTag(value)); }
    public void putLong(String key, long value) { put(key, new LongTag(value)); }
    public void putFloat(String key, float value) { put(key, new FloatTag(value)); }
    public void putDouble(String key, double value) { put(key, new DoubleTag(value)); }
    public void putBoolean(String key, boolean value) { put(key, new ByteTag((byte) (value ? 1 : 0))); }
    public void putString(String key, String value) { put(key, new StringTag(value)); }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Prints the Java map form, such as {a=1}, not the SNBT form {a:1} that Minecraft's tag
     * prints.
     */
    @Override
    public String toString() { return tags.toString(); }
}
