// Stand-in for software.bernie.geckolib.animation.AnimatableManager (generated skeleton: members the mod calls).
package software.bernie.geckolib.animation;


public class AnimatableManager {
    protected AnimatableManager() {}
    public static class ControllerRegistrar {
        protected ControllerRegistrar() {}
    }
}
