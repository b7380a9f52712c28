// Stand-in for software.bernie.geckolib.animatable.GeoAnimatable (generated skeleton: members the mod calls).
package software.bernie.geckolib.animatable;


public interface GeoAnimatable {
}
