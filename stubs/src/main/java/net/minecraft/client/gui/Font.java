// Stand-in for net.minecraft.client.gui.Font (generated skeleton: members the mod calls).
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import org.joml.Matrix4f;

public class Font {
    protected Font() {}
    public int width(String p0) { throw new UnsupportedOperationException(); }
    public int width(Component p0) { throw new UnsupportedOperationException(); }
    public String plainSubstrByWidth(String p0, int p1) { throw new UnsupportedOperationException(); }
    public List<FormattedCharSequence> split(Component p0, int p1) { throw new UnsupportedOperationException(); }
    public int drawInBatch(Component p0, float p1, float p2, int p3, boolean p4, Matrix4f p5, MultiBufferSource p6, Font.DisplayMode p7, int p8, int p9) { throw new UnsupportedOperationException(); }
    public static enum DisplayMode {
        NORMAL, SEE_THROUGH;
    }
}
