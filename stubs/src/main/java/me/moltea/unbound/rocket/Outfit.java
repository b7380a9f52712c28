// Stand-in for me.moltea.unbound.rocket.Outfit (generated skeleton: members the mod calls).
package me.moltea.unbound.rocket;


public class Outfit {
    protected Outfit() {}
    public boolean has(RocketModule p0) { throw new UnsupportedOperationException(); }
}
