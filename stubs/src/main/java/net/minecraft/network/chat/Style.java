// Stand-in for net.minecraft.network.chat.Style (generated skeleton: members the mod calls).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    protected Style() {}
    public Style withColor(ChatFormatting p0) { throw new UnsupportedOperationException(); }
    public Style withClickEvent(ClickEvent p0) { throw new UnsupportedOperationException(); }
    public Style withHoverEvent(HoverEvent p0) { throw new UnsupportedOperationException(); }
    public Style withBold(Boolean p0) { throw new UnsupportedOperationException(); }
}
