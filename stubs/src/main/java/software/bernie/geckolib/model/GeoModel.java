// Stand-in for software.bernie.geckolib.model.GeoModel (generated skeleton: members the mod calls).
package software.bernie.geckolib.model;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class GeoModel<T extends GeoAnimatable> {
    protected GeoModel() {}
}
