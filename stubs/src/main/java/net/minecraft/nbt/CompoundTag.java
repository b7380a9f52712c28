// Stand-in for net.minecraft.nbt.CompoundTag (generated skeleton: members the mod calls).
package net.minecraft.nbt;

import java.util.UUID;

public class CompoundTag implements Tag {
    public CompoundTag() { throw new UnsupportedOperationException(); }
    public boolean contains(String p0) { throw new UnsupportedOperationException(); }
    public int getInt(String p0) { throw new UnsupportedOperationException(); }
    public long getLong(String p0) { throw new UnsupportedOperationException(); }
    public float getFloat(String p0) { throw new UnsupportedOperationException(); }
    public double getDouble(String p0) { throw new UnsupportedOperationException(); }
    public boolean getBoolean(String p0) { throw new UnsupportedOperationException(); }
    public String getString(String p0) { throw new UnsupportedOperationException(); }
    public UUID getUUID(String p0) { throw new UnsupportedOperationException(); }
    public boolean hasUUID(String p0) { throw new UnsupportedOperationException(); }
    public ListTag getList(String p0, int p1) { throw new UnsupportedOperationException(); }
    public CompoundTag getCompound(String p0) { throw new UnsupportedOperationException(); }
    public void putInt(String p0, int p1) { throw new UnsupportedOperationException(); }
    public void putLong(String p0, long p1) { throw new UnsupportedOperationException(); }
    public void putFloat(String p0, float p1) { throw new UnsupportedOperationException(); }
    public void putDouble(String p0, double p1) { throw new UnsupportedOperationException(); }
    public void putBoolean(String p0, boolean p1) { throw new UnsupportedOperationException(); }
    public void putString(String p0, String p1) { throw new UnsupportedOperationException(); }
    public void putUUID(String p0, UUID p1) { throw new UnsupportedOperationException(); }
    public Tag put(String p0, Tag p1) { throw new UnsupportedOperationException(); }
    public void remove(String p0) { throw new UnsupportedOperationException(); }
}
