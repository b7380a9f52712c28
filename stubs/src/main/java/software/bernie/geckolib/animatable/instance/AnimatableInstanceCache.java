// Stand-in for GeckoLib's per-animatable cache (no animations are played here).
package software.bernie.geckolib.animatable.instance;

public class AnimatableInstanceCache {
}
