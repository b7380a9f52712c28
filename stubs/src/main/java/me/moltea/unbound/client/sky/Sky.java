// Stand-in for me.moltea.unbound.client.sky.Sky (generated skeleton: members the mod calls).
package me.moltea.unbound.client.sky;

import java.util.List;

public class Sky {
    protected Sky() {}
    public Sky(Object p0, List<?> p1, Object p2) { throw new UnsupportedOperationException(); }
}
