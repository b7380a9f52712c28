// Stand-in for net.minecraft.client.gui.screens.Screen (generated skeleton: members the mod calls).
package net.minecraft.client.gui.screens;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Screen() {}
    public Screen(Component p0) { throw new UnsupportedOperationException(); }
    public int width;
    public int height;
    protected Font font;
    protected Minecraft minecraft;
    protected List<Renderable> renderables;
    protected void init() { throw new UnsupportedOperationException(); }
    protected void rebuildWidgets() { throw new UnsupportedOperationException(); }
    protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T p0) { throw new UnsupportedOperationException(); }
    public boolean isPauseScreen() { throw new UnsupportedOperationException(); }
    public void tick() { throw new UnsupportedOperationException(); }
    public void renderBackground(GuiGraphics p0, int p1, int p2, float p3) { throw new UnsupportedOperationException(); }
    public void render(GuiGraphics p0, int p1, int p2, float p3) { throw new UnsupportedOperationException(); }
    public boolean mouseClicked(double p0, double p1, int p2) { throw new UnsupportedOperationException(); }
    public boolean mouseScrolled(double p0, double p1, double p2, double p3) { throw new UnsupportedOperationException(); }
    public boolean keyPressed(int p0, int p1, int p2) { throw new UnsupportedOperationException(); }
    public void onClose() { throw new UnsupportedOperationException(); }
    public void setFocused(GuiEventListener p0) { throw new UnsupportedOperationException(); }
    public GuiEventListener getFocused() { throw new UnsupportedOperationException(); }
}
