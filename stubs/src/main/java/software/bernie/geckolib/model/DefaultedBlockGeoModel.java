// Stand-in for GeckoLib's defaulted block model.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class DefaultedBlockGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    public DefaultedBlockGeoModel(ResourceLocation id) {
        // Derives only model and texture paths; GeckoLib also derives an animation path.
        super(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "geo/block/" + id.getPath() + ".geo.json"),
                ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/block/" + id.getPath() + ".png"));
    }
}
