// Stand-in for the GUI drawing surface.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import net.minecraft.util.FormattedCharSequence;
import org.joml.Matrix4f;

/**
 * Paints onto a Java 2D image scaled by a fixed factor, where Minecraft's fills GPU vertex
 * buffers.
 */
public class GuiGraphics {
    private final Graphics2D g;
    private final AffineTransform screen;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(BufferedImage image, int scale) {
        g = image.createGraphics();
        g.scale(scale, scale);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 10));
        screen = g.getTransform();
    }

    public PoseStack pose() { return pose; }

    public void fill(int x1, int y1, int x2, int y2, int colour) {
        place();
        g.setColor(new Color(colour, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int top, int bottom) {
        place();
        g.setPaint(new GradientPaint(0, y1, new Color(top, true), 0, y2, new Color(bottom, true)));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public int drawString(Font font, String text, int x, int y, int colour, boolean shadow) {
        place();
        if (shadow) glyphs(text, x + 1, y + 1, (colour & 0xFCFCFC) >> 2 | colour & 0xFF000000);
        glyphs(text, x, y, colour);
        return x + font.width(text);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int colour, boolean shadow) {
        return drawString(font, text.getString(), x, y, colour, shadow);
    }

    public void enableScissor(int x1, int y1, int x2, int y2) {
        g.setTransform(screen);
        g.setClip(x1, y1, x2 - x1, y2 - y1);
    }

    public void disableScissor() { g.setClip(null); }

    private void place() {
        Matrix4f m = pose.last().pose();
        g.setTransform(screen);
        // Only the 2D part of the pose (scale, shear and translation in x and y) reaches the
        // picture; depth is dropped.
        g.transform(new AffineTransform(m.m00(), m.m01(), m.m10(), m.m11(), m.m30(), m.m31()));
    }

    private void glyphs(String text, int x, int y, int colour) {
        g.setColor(new Color(colour >>> 24 == 0 ? colour | 0xFF000000 : colour, true));
        for (int i = 0; i < text.length(); i++) g.drawString(String.valueOf(text.charAt(i)), x + Font.CHAR * i, y + 8);
    }
}
