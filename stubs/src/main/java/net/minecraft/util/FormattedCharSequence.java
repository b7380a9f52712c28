// Stand-in for Minecraft's line of text as drawn (plain text here).
package net.minecraft.util;

public interface FormattedCharSequence {
    String getString();
}
