// Stand-in for a GUI element that takes input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default boolean mouseClicked(double x, double y, int button) { return false; }
    default boolean keyPressed(int key, int scan, int mods) { return false; }
    default boolean charTyped(char c, int mods) { return false; }
    default void setFocused(boolean focused) {}
}
