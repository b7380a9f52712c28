// Stand-in for GeckoLib's animation manager (no animations are played here).
package software.bernie.geckolib.animation;

public class AnimatableManager {
    public static class ControllerRegistrar {
    }
}
