// Stand-in for Minecraft's numeric NBT tags: a getter reads any of them as the number it asks for.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
    Number getAsNumber();
}
