// Stand-in for the player's hands on the client.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.TriState;

public final class ClientConsole {
    private static final int FULL_BRIGHT = 15728880;

    public static void run(String line) {
        String[] words = line.trim().split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        Minecraft mc = Minecraft.getInstance();
        if (words[0].equals("client")) {
            if (!Minecraft.select(rest)) System.out.println("no client for " + rest);
        } else if (mc == null) {
            System.out.println("no client");
        } else if (words[0].equals("render")) {
            Minecraft.runAs(mc.player(), () -> render(mc, rest.split(" ")));
        } else {
            Minecraft.runAs(mc.player(), () -> input(mc, words[0], rest, rest.split(" ")));
        }
    }

    private static void input(Minecraft mc, String verb, String rest, String[] args) {
        BufferedImage frame = mc.frame();
        Screen screen = mc.screen;
        if (verb.equals("screen")) {
            try {
                ImageIO.write(frame, "png", new File(rest));
            } catch (IOException e) { throw new UncheckedIOException(e); }
            return;
        }
        if (screen == null) {
            mc.say("screen: none");
            return;
        }
        if (verb.equals("click") || verb.equals("scroll")) {
            mc.mouseX = Double.parseDouble(args[0]);
            mc.mouseY = Double.parseDouble(args[1]);
        }
        switch (verb) {
            case "click" -> screen.mouseClicked(mc.mouseX, mc.mouseY, 0);
            case "scroll" -> screen.mouseScrolled(mc.mouseX, mc.mouseY, 0, Double.parseDouble(args[2]));
            case "key" -> screen.keyPressed(Integer.parseInt(rest), 0, 0);
            default -> {
                for (char c : rest.toCharArray()) if (mc.screen == screen) screen.charTyped(c, 0);
            }
        }
    }

    private static void render(Minecraft mc, String[] args) {
        ResourceKey<?> dimension = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(args[0]));
        if (!mc.level.dimension().equals(dimension)) {
            mc.say("render: not in " + args[0]);
            return;
        }
        var pos = new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        BlockEntity blockEntity = mc.level.getBlockEntity(pos);
        if (blockEntity == null) mc.say("render: no block entity at " + pos.toShortString());
        else draw(mc, blockEntity);
        for (Entity entity : mc.level.getEntitiesOfClass(Entity.class, new AABB(pos), e -> e != mc.player())) {
            RenderNameTagEvent event = NeoForge.EVENT_BUS.post(new RenderNameTagEvent(entity));
            boolean shown = event.canRender() == TriState.TRUE || event.canRender() == TriState.DEFAULT && entity.getCustomName() != null;
            mc.say((shown ? "drew: name tag of " : "drew: no name tag for ") + entity.getDisplayName().getString());
        }
    }

    private static <T extends BlockEntity> void draw(Minecraft mc, T blockEntity) {
        BlockEntityRenderer<T> renderer = BlockEntityRenderers.of(blockEntity);
        BlockPos pos = blockEntity.getBlockPos();
        if (renderer == null) {
            mc.say("render: no renderer for the block entity at " + pos.toShortString());
        } else if (mc.gameRenderer.getMainCamera().getPosition().distanceTo(Vec3.atCenterOf(pos)) > renderer.getViewDistance()) {
            mc.say("render: too far from " + pos.toShortString());
        } else {
            var pose = new PoseStack();
            pose.translate(pos.getX(), pos.getY(), pos.getZ());
            renderer.render(blockEntity, 0, pose, what -> mc.say("drew: " + what), FULL_BRIGHT, 0);
        }
    }
}
