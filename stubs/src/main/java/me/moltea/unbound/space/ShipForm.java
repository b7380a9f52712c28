// Stand-in for me.moltea.unbound.space.ShipForm (generated skeleton: members the mod calls).
package me.moltea.unbound.space;


public class ShipForm {
    protected ShipForm() {}
    public float hull() { throw new UnsupportedOperationException(); }
    public float tank() { throw new UnsupportedOperationException(); }
}
