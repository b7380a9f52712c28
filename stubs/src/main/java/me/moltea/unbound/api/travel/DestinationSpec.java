// Stand-in for me.moltea.unbound.api.travel.DestinationSpec (generated skeleton: members the mod calls).
package me.moltea.unbound.api.travel;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class DestinationSpec {
    protected DestinationSpec() {}
    public DestinationSpec(String p0) { throw new UnsupportedOperationException(); }
    public DestinationSpec dimension(ResourceKey<Level> p0) { throw new UnsupportedOperationException(); }
    public DestinationSpec craft(Craft p0) { throw new UnsupportedOperationException(); }
    public DestinationSpec fuel(int p0) { throw new UnsupportedOperationException(); }
    public DestinationSpec orbit(float p0) { throw new UnsupportedOperationException(); }
    public DestinationSpec gravity(float p0) { throw new UnsupportedOperationException(); }
    public DestinationSpec name(String p0) { throw new UnsupportedOperationException(); }
    public DestinationSpec mapAngle(float p0) { throw new UnsupportedOperationException(); }
    public DestinationSpec body(double p0, float p1) { throw new UnsupportedOperationException(); }
}
