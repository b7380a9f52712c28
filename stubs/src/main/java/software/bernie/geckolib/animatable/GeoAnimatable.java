// Stand-in for GeckoLib's animatable marker.
package software.bernie.geckolib.animatable;

public interface GeoAnimatable {
}
