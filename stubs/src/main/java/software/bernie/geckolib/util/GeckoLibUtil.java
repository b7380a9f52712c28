// Stand-in for software.bernie.geckolib.util.GeckoLibUtil (generated skeleton: members the mod calls).
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

public class GeckoLibUtil {
    protected GeckoLibUtil() {}
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable p0) { throw new UnsupportedOperationException(); }
}
