// Stand-in for software.bernie.geckolib.renderer.GeoBlockRenderer (generated skeleton: members the mod calls).
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements GeoRenderer<T> {
    protected GeoBlockRenderer() {}
    public GeoBlockRenderer(GeoModel<T> p0) { throw new UnsupportedOperationException(); }
    public Object addRenderLayer(GeoRenderLayer<T> p0) { throw new UnsupportedOperationException(); }
    public void preRender(PoseStack p0, T p1, BakedGeoModel p2, MultiBufferSource p3, VertexConsumer p4, boolean p5, float p6, int p7, int p8, int p9) { throw new UnsupportedOperationException(); }
    public void render(T p0, float p1, PoseStack p2, MultiBufferSource p3, int p4, int p5) { throw new UnsupportedOperationException(); }
    public boolean shouldRenderOffScreen(T p0) { throw new UnsupportedOperationException(); }
    public int getViewDistance() { throw new UnsupportedOperationException(); }
    public AABB getRenderBoundingBox(T p0) { throw new UnsupportedOperationException(); }
}
