// Stand-in for software.bernie.geckolib.animatable.GeoBlockEntity (generated skeleton: members the mod calls).
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;

public interface GeoBlockEntity extends GeoAnimatable {
    void registerControllers(AnimatableManager.ControllerRegistrar p0);
    AnimatableInstanceCache getAnimatableInstanceCache();
}
