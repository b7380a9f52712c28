// Stand-in for net.minecraft.client.gui.GuiGraphics (generated skeleton: members the mod calls).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
    protected GuiGraphics() {}
    public void fill(int p0, int p1, int p2, int p3, int p4) { throw new UnsupportedOperationException(); }
    public void fillGradient(int p0, int p1, int p2, int p3, int p4, int p5) { throw new UnsupportedOperationException(); }
    public PoseStack pose() { throw new UnsupportedOperationException(); }
    public int drawString(Font p0, String p1, int p2, int p3, int p4, boolean p5) { throw new UnsupportedOperationException(); }
    public int drawString(Font p0, FormattedCharSequence p1, int p2, int p3, int p4, boolean p5) { throw new UnsupportedOperationException(); }
    public void enableScissor(int p0, int p1, int p2, int p3) { throw new UnsupportedOperationException(); }
    public void disableScissor() { throw new UnsupportedOperationException(); }
}
