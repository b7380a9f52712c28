// Stand-in for Minecraft's byte NBT tag.
package net.minecraft.nbt;

public record ByteTag(byte value) implements NumericTag {
    public int getId() { return TAG_BYTE; }
    public Number getAsNumber() { return value; }
    @Override public String toString() { return value + "b"; }
}
