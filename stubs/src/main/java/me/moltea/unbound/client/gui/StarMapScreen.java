// Stand-in for me.moltea.unbound.client.gui.StarMapScreen (generated skeleton: members the mod calls).
package me.moltea.unbound.client.gui;


public class StarMapScreen {
    protected StarMapScreen() {}
    public void wayBack() { throw new UnsupportedOperationException(); }
}
