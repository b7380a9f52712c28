// Stand-in for a one-line text box.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Edits only at the end of the text, with no cursor movement, selection, pasting or filter, and
 * ignores the message argument.
 */
public class EditBox implements GuiEventListener, Renderable {
    private static final int BACKSPACE = 259;
    private final Font font;
    private final int x, y, width, height;
    private String value = "";
    private int maxLength = 32;
    private Component hint;
    private Consumer<String> responder = value -> {};
    private boolean focused;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String getValue() { return value; }

    public void setValue(String value) {
        this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
        responder.accept(this.value);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) setValue(value);
    }

    public void setHint(Component hint) { this.hint = hint; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }

    @Override
    public void setFocused(boolean focused) { this.focused = focused; }

    @Override
    public boolean mouseClicked(double mx, double my, int button) { return mx >= x && mx < x + width && my >= y && my < y + height; }

    @Override
    public boolean charTyped(char c, int mods) {
        if (!focused || c < ' ' || value.length() >= maxLength) return false;
        setValue(value + c);
        return true;
    }

    @Override
    public boolean keyPressed(int key, int scan, int mods) {
        // Backspace is the only key handled; Minecraft's box also takes arrows, delete, home, end
        // and copy and paste.
        if (!focused || key != BACKSPACE || value.isEmpty()) return false;
        setValue(value.substring(0, value.length() - 1));
        return true;
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        g.fill(x - 1, y - 1, x + width + 1, y + height + 1, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
        g.fill(x, y, x + width, y + height, 0xFF000000);
        int ty = y + (height - 8) / 2;
        if (value.isEmpty() && !focused && hint != null) {
            g.drawString(font, font.plainSubstrByWidth(hint.getString(), width - 8), x + 4, ty, 0xFF707070, false);
        } else {
            String shown = value + (focused ? "_" : "");
            int fits = (width - 8) / font.width("_");
            g.drawString(font, shown.substring(Math.max(0, shown.length() - fits)), x + 4, ty, 0xFFE0E0E0, false);
        }
    }
}
