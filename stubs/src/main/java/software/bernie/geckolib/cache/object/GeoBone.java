// Stand-in for software.bernie.geckolib.cache.object.GeoBone (generated skeleton: members the mod calls).
package software.bernie.geckolib.cache.object;


public class GeoBone {
    protected GeoBone() {}
    public void setHidden(boolean p0) { throw new UnsupportedOperationException(); }
}
