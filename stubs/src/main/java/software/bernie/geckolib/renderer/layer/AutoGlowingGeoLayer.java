// Stand-in for software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer (generated skeleton: members the mod calls).
package software.bernie.geckolib.renderer.layer;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

public class AutoGlowingGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    protected AutoGlowingGeoLayer() {}
    public AutoGlowingGeoLayer(GeoRenderer<T> p0) { throw new UnsupportedOperationException(); }
}
