// Stand-in for NeoForge's packet sending.
package net.neoforged.neoforge.network;

import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        Minecraft.runAs(player, () -> deliver(PayloadRegistrar.TO_CLIENT, payload, player));
    }

    public static void sendToServer(CustomPacketPayload payload) {
        deliver(PayloadRegistrar.TO_SERVER, payload, Minecraft.getInstance().player());
    }

    private record Context(Player player) implements IPayloadContext {
        /**
         * The work runs at once inside the sending call, whereas NeoForge queues it for the
         * receiving side's main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(Map<ResourceLocation, PayloadRegistrar.Handler<?>> handlers, CustomPacketPayload payload, Player player) {
        PayloadRegistrar.Handler handler = handlers.get(payload.type().id());
        if (handler == null) throw new IllegalStateException("No handler for payload " + payload.type().id());
        var buffer = new FriendlyByteBuf();
        StreamCodec codec = handler.codec();
        codec.encode(buffer, payload);
        handler.handler().handle(codec.decode(buffer), new Context(player));
    }
}
