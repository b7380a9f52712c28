// Stand-in for me.moltea.unbound.space.ShipCatalog (generated skeleton: members the mod calls).
package me.moltea.unbound.space;


public class ShipCatalog {
    protected ShipCatalog() {}
    public static ShipForm form(String p0) { throw new UnsupportedOperationException(); }
}
