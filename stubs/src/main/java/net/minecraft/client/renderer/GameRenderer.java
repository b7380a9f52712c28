// Stand-in for net.minecraft.client.renderer.GameRenderer (generated skeleton: members the mod calls).
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    protected GameRenderer() {}
    public Camera getMainCamera() { throw new UnsupportedOperationException(); }
}
