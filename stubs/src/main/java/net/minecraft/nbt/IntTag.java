// Stand-in for Minecraft's int NBT tag.
package net.minecraft.nbt;

public record IntTag(int value) implements NumericTag {
    public int getId() { return TAG_INT; }
    public Number getAsNumber() { return value; }
    @Override public String toString() { return String.valueOf(value); }
}
