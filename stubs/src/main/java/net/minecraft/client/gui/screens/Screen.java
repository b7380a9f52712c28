// Stand-in for a GUI screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Takes only clicks, typed characters and keys; there is no tab or arrow focus navigation,
 * dragging, release or hover as in Minecraft.
 */
public abstract class Screen {
    private static final int ESCAPE = 256;
    private final Component title;
    private final List<GuiEventListener> children = new ArrayList<>();
    private GuiEventListener focused;
    public int width;
    public int height;
    protected Font font;
    protected Minecraft minecraft;
    protected List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        rebuildWidgets();
    }

    protected void init() {}

    protected void rebuildWidgets() {
        renderables.clear();
        children.clear();
        setFocused(null);
        init();
    }

    protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    public boolean isPauseScreen() { return true; }
    public void tick() {}

    public void renderBackground(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        g.fillGradient(0, 0, width, height, 0xC0101010, 0xD0101010);
    }

    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        renderBackground(g, mouseX, mouseY, partialTick);
        for (Renderable r : renderables) r.render(g, mouseX, mouseY, partialTick);
    }

    public boolean mouseClicked(double x, double y, int button) {
        for (GuiEventListener child : children) {
            if (child.mouseClicked(x, y, button)) {
                setFocused(child);
                return true;
            }
        }
        return false;
    }

    /**
     * Never forwards to children, while Minecraft passes the scroll to the child under the cursor.
     */
    public boolean mouseScrolled(double x, double y, double dx, double dy) { return false; }

    public boolean keyPressed(int key, int scan, int mods) {
        // Escape always closes; Minecraft first asks shouldCloseOnEsc.
        if (key == ESCAPE) {
            onClose();
            return true;
        }
        return focused != null && focused.keyPressed(key, scan, mods);
    }

    public boolean charTyped(char c, int mods) { return focused != null && focused.charTyped(c, mods); }

    public void onClose() { minecraft.setScreen(null); }

    public void setFocused(GuiEventListener listener) {
        if (focused != null) focused.setFocused(false);
        focused = listener;
        if (listener != null) listener.setFocused(true);
    }

    public GuiEventListener getFocused() { return focused; }
}
