// Stand-in for software.bernie.geckolib.renderer.layer.GeoRenderLayer (generated skeleton: members the mod calls).
package software.bernie.geckolib.renderer.layer;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class GeoRenderLayer<T extends GeoAnimatable> {
    protected GeoRenderLayer() {}
}
