// Stand-in for me.moltea.unbound.client.render.ShipModel (generated skeleton: members the mod calls).
package me.moltea.unbound.client.render;

import me.moltea.unbound.mc.render.geo.GeoFrame;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class ShipModel {
    protected ShipModel() {}
    public static final String FORM = null;
    public void data(GeoAnimatable p0, GeoFrame p1) { throw new UnsupportedOperationException(); }
    public ResourceLocation animation(GeoAnimatable p0) { throw new UnsupportedOperationException(); }
}
