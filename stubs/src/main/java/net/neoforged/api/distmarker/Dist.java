// Stand-in for net.neoforged.api.distmarker.Dist (generated skeleton: members the mod calls).
package net.neoforged.api.distmarker;


public enum Dist {
    CLIENT;
    public boolean isClient() { throw new UnsupportedOperationException(); }
}
