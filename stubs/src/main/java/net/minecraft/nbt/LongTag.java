// Stand-in for Minecraft's long NBT tag.
package net.minecraft.nbt;

public record LongTag(long value) implements NumericTag {
    public int getId() { return TAG_LONG; }
    public Number getAsNumber() { return value; }
    @Override public String toString() { return value + "L"; }
}
