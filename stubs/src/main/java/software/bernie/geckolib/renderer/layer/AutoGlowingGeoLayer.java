// Stand-in for GeckoLib's glow layer.
package software.bernie.geckolib.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

public class AutoGlowingGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    public AutoGlowingGeoLayer(GeoRenderer<T> renderer) { super(renderer); }

    @Override
    public void render(PoseStack pose, T animatable, BakedGeoModel model, MultiBufferSource buffers, float partialTick) {
        ResourceLocation texture = renderer.getGeoModel().getTextureResource();
        String glow = texture.getPath().replace(".png", "_glowmask.png");
        // Checks the class path, not game resources as GeckoLib does, and writes text rather than
        // drawing.
        if (Thread.currentThread().getContextClassLoader().getResource("assets/" + texture.getNamespace() + "/" + glow) != null) {
            buffers.draw("glow " + texture.getNamespace() + ":" + glow + " over the drawn bones");
        }
    }
}
