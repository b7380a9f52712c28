// Stand-in for GeckoLib's animation manager.
package software.bernie.geckolib.animation;

public class AnimatableManager {
    /**
     * Offers no add method, unlike GeckoLib's registrar, so controllers cannot be registered.
     */
    public static class ControllerRegistrar {
    }
}
