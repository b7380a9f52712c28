// Stand-in for Minecraft's line of text as drawn.
package net.minecraft.util;

public interface FormattedCharSequence {
    /**
     * The game's interface has no getString; its text is read through accept with a character
     * sink.
     */
    String getString();
}
