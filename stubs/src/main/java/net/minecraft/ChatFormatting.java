// Stand-in for net.minecraft.ChatFormatting (generated skeleton: members the mod calls).
package net.minecraft;


public enum ChatFormatting {
    AQUA, BOLD, DARK_GRAY, GOLD, GRAY, GREEN, RED, WHITE, YELLOW;
    public static String stripFormatting(String p0) { throw new UnsupportedOperationException(); }
}
