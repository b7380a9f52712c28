// Stand-in for net.minecraft.client.gui.components.EditBox (generated skeleton: members the mod calls).
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class EditBox implements GuiEventListener, Renderable {
    protected EditBox() {}
    public void render(GuiGraphics p0, int p1, int p2, float p3) { throw new UnsupportedOperationException(); }
    public EditBox(Font p0, int p1, int p2, int p3, int p4, Component p5) { throw new UnsupportedOperationException(); }
    public String getValue() { throw new UnsupportedOperationException(); }
    public void setValue(String p0) { throw new UnsupportedOperationException(); }
    public void setMaxLength(int p0) { throw new UnsupportedOperationException(); }
    public void setHint(Component p0) { throw new UnsupportedOperationException(); }
    public void setResponder(Consumer<String> p0) { throw new UnsupportedOperationException(); }
}
