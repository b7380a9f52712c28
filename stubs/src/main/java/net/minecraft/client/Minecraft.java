// Stand-in for net.minecraft.client.Minecraft (generated skeleton: members the mod calls).
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    protected Minecraft() {}
    public static Minecraft getInstance() { throw new UnsupportedOperationException(); }
    public ClientLevel level;
    public Screen screen;
    public Options options;
    public GameRenderer gameRenderer;
    public Font font;
    public void setScreen(Screen p0) { throw new UnsupportedOperationException(); }
    public SoundManager getSoundManager() { throw new UnsupportedOperationException(); }
}
