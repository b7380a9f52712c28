// Stand-in for Minecraft's double NBT tag.
package net.minecraft.nbt;

public record DoubleTag(double value) implements NumericTag {
    public int getId() { return TAG_DOUBLE; }
    public Number getAsNumber() { return value; }
    @Override public String toString() { return value + "d"; }
}
