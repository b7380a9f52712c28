// Stand-in for me.moltea.unbound.mc.render.geo.GeoFrame (generated skeleton: members the mod calls).
package me.moltea.unbound.mc.render.geo;


public class GeoFrame {
    protected GeoFrame() {}
    public void put(String p0, String p1) { throw new UnsupportedOperationException(); }
}
