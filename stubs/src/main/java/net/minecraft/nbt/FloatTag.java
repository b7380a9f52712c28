// Stand-in for Minecraft's float NBT tag.
package net.minecraft.nbt;

public record FloatTag(float value) implements NumericTag {
    public int getId() { return TAG_FLOAT; }
    public Number getAsNumber() { return value; }
    @Override public String toString() { return value + "f"; }
}
