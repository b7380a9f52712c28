// Stand-in for software.bernie.geckolib.animatable.instance.AnimatableInstanceCache (generated skeleton: members the mod calls).
package software.bernie.geckolib.animatable.instance;


public class AnimatableInstanceCache {
    protected AnimatableInstanceCache() {}
}
