// Stand-in for net.minecraft.client.KeyMapping (generated skeleton: members the mod calls).
package net.minecraft.client;


public class KeyMapping {
    protected KeyMapping() {}
    public boolean matches(int p0, int p1) { throw new UnsupportedOperationException(); }
}
