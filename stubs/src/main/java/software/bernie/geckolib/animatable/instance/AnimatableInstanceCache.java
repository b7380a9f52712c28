// Stand-in for GeckoLib's per-animatable cache.
package software.bernie.geckolib.animatable.instance;

public class AnimatableInstanceCache {
}
