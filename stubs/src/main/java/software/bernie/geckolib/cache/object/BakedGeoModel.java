// Stand-in for software.bernie.geckolib.cache.object.BakedGeoModel (generated skeleton: members the mod calls).
package software.bernie.geckolib.cache.object;

import java.util.Optional;

public class BakedGeoModel {
    protected BakedGeoModel() {}
    public Optional<GeoBone> getBone(String p0) { throw new UnsupportedOperationException(); }
}
