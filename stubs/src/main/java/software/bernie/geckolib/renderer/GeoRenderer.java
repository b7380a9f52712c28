// Stand-in for software.bernie.geckolib.renderer.GeoRenderer (generated skeleton: members the mod calls).
package software.bernie.geckolib.renderer;

import software.bernie.geckolib.animatable.GeoAnimatable;

public interface GeoRenderer<T extends GeoAnimatable> {
}
