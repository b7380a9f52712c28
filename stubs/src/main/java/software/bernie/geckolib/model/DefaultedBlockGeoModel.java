// Stand-in for software.bernie.geckolib.model.DefaultedBlockGeoModel (generated skeleton: members the mod calls).
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class DefaultedBlockGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    protected DefaultedBlockGeoModel() {}
    public DefaultedBlockGeoModel(ResourceLocation p0) { throw new UnsupportedOperationException(); }
}
