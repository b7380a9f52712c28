// Stand-in for Minecraft's chat colours and formats.
package net.minecraft;

import java.util.regex.Pattern;

/**
 * Holds nine constants, where Minecraft's enum has all sixteen colours and every format.
 */
public enum ChatFormatting {
    AQUA('b', 0x55FFFF), BOLD('l', null), DARK_GRAY('8', 0x555555), GOLD('6', 0xFFAA00), GRAY('7', 0xAAAAAA),
    GREEN('a', 0x55FF55), RED('c', 0xFF5555), WHITE('f', 0xFFFFFF), YELLOW('e', 0xFFFF55);

    private static final Pattern CODE = Pattern.compile("(?i)§[0-9a-fk-or]");
    private final char code;
    private final Integer color;

    ChatFormatting(char code, Integer color) {
        this.code = code;
        this.color = color;
    }

    public Integer getColor() { return color; }
    public boolean isColor() { return color != null; }

    public static String stripFormatting(String text) { return text == null ? null : CODE.matcher(text).replaceAll(""); }

    @Override
    public String toString() { return "§" + code; }
}
