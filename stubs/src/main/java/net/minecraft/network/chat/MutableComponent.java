// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.contents.LiteralContents;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    public MutableComponent(ComponentContents contents) { this.contents = contents; }

    public ComponentContents getContents() { return contents; }
    public Style getStyle() { return style; }
    public List<Component> getSiblings() { return siblings; }

    public MutableComponent copy() {
        var copy = new MutableComponent(contents);
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    public MutableComponent withStyle(ChatFormatting... formats) {
        for (ChatFormatting f : formats) style = style.applyFormat(f);
        return this;
    }

    public MutableComponent withStyle(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    public MutableComponent withColor(int rgb) {
        style = style.withColor(rgb);
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String text) { return append(new MutableComponent(new LiteralContents(text))); }

    /**
     * Gives the plain text, unlike Minecraft, whose toString shows contents, style and siblings in
     * a debug form.
     */
    @Override
    public String toString() { return getString(); }
}
