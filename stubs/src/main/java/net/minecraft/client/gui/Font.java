// Stand-in for the client's font.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Font {
    /**
     * Every character is six units wide here; Minecraft's font measures each glyph.
     */
    public static final int CHAR = 6;

    public int width(String text) { return CHAR * text.length(); }
    public int width(Component text) { return width(text.getString()); }

    public String plainSubstrByWidth(String text, int width) { return text.substring(0, Math.clamp(width / CHAR, 0, text.length())); }

    /**
     * Breaks lines only at spaces and returns plain text, where Minecraft's keeps each line's
     * style.
     */
    public List<FormattedCharSequence> split(Component text, int width) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        var line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            if (!line.isEmpty() && width(line + " " + word) > width) {
                lines.add(sequence(line));
                line.setLength(0);
            }
            line.append(line.isEmpty() ? "" : " ").append(word);
        }
        lines.add(sequence(line));
        return lines;
    }

    private static FormattedCharSequence sequence(CharSequence line) {
        String text = line.toString();
        return () -> text;
    }

    public int drawInBatch(Component text, float x, float y, int colour, boolean shadow, Matrix4f pose,
                           MultiBufferSource buffers, Font.DisplayMode mode, int background, int light) {
        Vector3f at = pose.transformPosition(x, y, 0, new Vector3f());
        buffers.draw(String.format("text %s \"%s\" colour %08X at %.1f %.1f %.1f",
                mode, text.getString(), colour, at.x, at.y, at.z));
        return (int) x + width(text);
    }

    public static enum DisplayMode {
        NORMAL, SEE_THROUGH;
    }
}
