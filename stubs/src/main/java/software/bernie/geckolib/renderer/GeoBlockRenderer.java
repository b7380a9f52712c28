// Stand-in for GeckoLib's block entity renderer.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements GeoRenderer<T>, BlockEntityRenderer<T> {
    private final GeoModel<T> model;
    private final List<GeoRenderLayer<T>> layers = new ArrayList<>();

    public GeoBlockRenderer(GeoModel<T> model) { this.model = model; }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    public GeoBlockRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) {
        layers.add(layer);
        return this;
    }

    public void preRender(PoseStack pose, T animatable, BakedGeoModel model, MultiBufferSource buffers, VertexConsumer buffer,
                          boolean firstPerson, float partialTick, int packedLight, int packedOverlay, int colour) {
        pose.translate(0.5, 0, 0.5);
    }

    @Override
    public void render(T animatable, float partialTick, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        BakedGeoModel baked = model.getBakedModel();
        VertexConsumer buffer = buffers::draw;
        pose.pushPose();
        preRender(pose, animatable, baked, buffers, buffer, false, partialTick, packedLight, packedOverlay, 0xFFFFFFFF);
        List<String> drawn = new ArrayList<>(), hidden = new ArrayList<>();
        for (GeoBone bone : baked.bones()) (bone.isDrawn() ? drawn : hidden).add(bone.getName());
        // Where GeckoLib would emit the bones' vertices, this stub writes one line naming the
        // model and its drawn and hidden bones.
        buffer.draw("model " + model.getModelResource() + " bones " + String.join(" ", drawn)
                + (hidden.isEmpty() ? "" : "; hidden " + String.join(" ", hidden)));
        for (GeoRenderLayer<T> layer : layers) layer.render(pose, animatable, baked, buffers, partialTick);
        pose.popPose();
    }
}
