// Stand-in for a GeckoLib model.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;

public class GeoModel<T extends GeoAnimatable> {
    private final ResourceLocation model;
    private final ResourceLocation texture;
    private BakedGeoModel baked;

    public GeoModel(ResourceLocation model, ResourceLocation texture) {
        this.model = model;
        this.texture = texture;
    }

    public ResourceLocation getModelResource() { return model; }
    public ResourceLocation getTextureResource() { return texture; }

    /**
     * Parses on the first call and keeps the result here; GeckoLib looks baked models up in its
     * reloadable cache.
     */
    public BakedGeoModel getBakedModel() {
        if (baked == null) baked = new BakedGeoModel(model);
        return baked;
    }
}
