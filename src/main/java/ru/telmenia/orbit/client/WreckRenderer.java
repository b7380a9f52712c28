/*
 * Draws the wreck block entity through GeckoLib, with each plate bone shown or hidden by how many
 * plates the wreck holds, and adds a two-line floating label when the camera is close. preRender
 * changes bone visibility on the baked model before the superclass draws it. render draws the
 * model first, then the label in the block's local pose. The label shows plates collected out of
 * PLATES until all are in, and after that fuel out of FUEL.
 */
package ru.telmenia.orbit.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import ru.telmenia.orbit.WreckBlockEntity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

/** Renders the wreck with its missing plates hidden, and a nearby label showing plates or fuel. */
public final class WreckRenderer extends GeoBlockRenderer<WreckBlockEntity> {

    public WreckRenderer() {
        super(new DefaultedBlockGeoModel(ResourceLocation.fromNamespaceAndPath("fmorbit", "wreck")));
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    @Override
    public void preRender(PoseStack pose, WreckBlockEntity wreck, BakedGeoModel model,
                          MultiBufferSource buffers, VertexConsumer buffer,
                          boolean firstPerson, float partialTick, int packedLight,
                          int packedOverlay, int colour) {
        // Bones plate_0 to plate_(PLATES-1) whose index is at or above plates() are hidden: with 3
        // plates, plate_0 to plate_2 show and the rest hide. Each bone is set both ways on every
        // frame, so no earlier hidden flag lingers. A bone missing from the model is skipped
        // without error.
        for (int i = 0; i < WreckBlockEntity.PLATES; i++) {
            boolean torn = i >= wreck.plates();
            model.getBone("plate_" + i).ifPresent(bone -> bone.setHidden(torn));
        }
        super.preRender(pose, wreck, model, buffers, buffer, firstPerson, partialTick, packedLight,
                packedOverlay, colour);
    }

    @Override
    public void render(WreckBlockEntity wreck, float partialTick, PoseStack pose,
                       MultiBufferSource buffers, int packedLight, int packedOverlay) {
        super.render(wreck, partialTick, pose, buffers, packedLight, packedOverlay);

        Minecraft mc = Minecraft.getInstance();
        Vec3 at = Vec3.atCenterOf(wreck.getBlockPos());
        // The label is skipped when the GUI is hidden or the camera is more than 14 blocks from
        // the block's centre. The model was already drawn above either way.
        if (mc.options.hideGui || mc.gameRenderer.getMainCamera().getPosition().distanceTo(at) > 14) {
            return;
        }

        pose.pushPose();
        // The label is lifted above the block and turned with the camera rotation so it faces the
        // viewer. The negative Y scale flips the font's downward Y axis so the text stands
        // upright.
        pose.translate(0.5D, 1.6D, 0.2D);
        pose.mulPose(mc.gameRenderer.getMainCamera().rotation());
        pose.scale(0.025F, -0.025F, 0.025F);

        Font font = mc.font;
        // The title sits at y -11, one line above the state line at y 0.
        line(pose, buffers, font, Component.translatable("block.fmorbit.wreck"), -11, 0xFFFFB45A);
        Component state = wreck.plates() < WreckBlockEntity.PLATES
                ? Component.translatable("hud.fmorbit.wreck.plates", wreck.plates(), WreckBlockEntity.PLATES)
                : Component.translatable("hud.fmorbit.wreck.fuel", wreck.fuel(), WreckBlockEntity.FUEL);
        line(pose, buffers, font, state, 0, 0xFFFFFFFF);
        pose.popPose();
    }

    private static void line(PoseStack pose, MultiBufferSource buffers, Font font,
                             Component text, int y, int colour) {
        // Centres each line horizontally: text 40 units wide starts at x -20.
        float x = -font.width(text) / 2F;
        // Each line is drawn twice. A faint see-through pass with a translucent background stays
        // visible through blocks, then a normal pass draws the full colour on top.
        font.drawInBatch(text, x, y, 0x30FFFFFF, false, pose.last().pose(), buffers,
                Font.DisplayMode.SEE_THROUGH, 0x60000000, 15728880);
        font.drawInBatch(text, x, y, colour, false, pose.last().pose(), buffers,
                Font.DisplayMode.NORMAL, 0, 15728880);
    }

    @Override
    public boolean shouldRenderOffScreen(WreckBlockEntity wreck) {
        // The wreck is drawn even when its own block lies outside the view frustum.
        return true;
    }

    @Override
    public int getViewDistance() {
        // The model draws up to 160 blocks away, while the label keeps its own 14-block cutoff.
        return 160;
    }

    @Override
    public AABB getRenderBoundingBox(WreckBlockEntity wreck) {
        // The single-block box grows by 5 in every direction, giving an 11x11x11 cube centred on
        // the wreck.
        return new AABB(wreck.getBlockPos()).inflate(5);
    }
}
