// Stand-in for Minecraft's text style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(Integer color, Boolean bold, ClickEvent clickEvent, HoverEvent hoverEvent) {
    public static final Style EMPTY = new Style(null, null, null, null);

    public Style withColor(ChatFormatting format) { return withColor(format.getColor()); }
    public Style withColor(Integer rgb) { return new Style(rgb, bold, clickEvent, hoverEvent); }
    public Style withBold(Boolean value) { return new Style(color, value, clickEvent, hoverEvent); }
    public Style withClickEvent(ClickEvent event) { return new Style(color, bold, event, hoverEvent); }
    public Style withHoverEvent(HoverEvent event) { return new Style(color, bold, clickEvent, event); }

    public Style applyFormat(ChatFormatting format) {
        // Formats other than colors and BOLD, such as ITALIC or RESET, leave the style unchanged
        // here, unlike Minecraft.
        return format.isColor() ? withColor(format) : format == ChatFormatting.BOLD ? withBold(true) : this;
    }
}
