// Stand-in for net.minecraft.client.gui.components.Renderable (generated skeleton: members the mod calls).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
    void render(GuiGraphics p0, int p1, int p2, float p3);
}
