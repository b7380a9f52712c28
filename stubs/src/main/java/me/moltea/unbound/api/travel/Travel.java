// Stand-in for me.moltea.unbound.api.travel.Travel (generated skeleton: members the mod calls).
package me.moltea.unbound.api.travel;

import me.moltea.unbound.api.AddonContext;

public class Travel {
    protected Travel() {}
    public static void addDestination(AddonContext p0, DestinationSpec p1) { throw new UnsupportedOperationException(); }
}
