/*
 * Carries two NBT payloads between server and client and registers their handlers. The server
 * pushes a View tag to one player through toClient, and the client hands it to ClientOrbit.show on
 * its main thread. The client sends Press tags, which the server throttles per player before
 * passing them to Crews.handle. The LAST map holds each player's latest press time and is written
 * only by the Press handler.
 */
package ru.telmenia.orbit;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import ru.telmenia.orbit.client.ClientOrbit;

public final class Net {

	private Net() {}

	/**
	 * Last press time in epoch milliseconds per player UUID, stored on every press whether it is
	 * accepted or not.
	 */
	private static final Map<UUID, Long> LAST = new ConcurrentHashMap<>();

	static void register(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToClient(
			View.TYPE, View.CODEC,
			(payload, context) -> {
				// The dist check means ClientOrbit.show is only reached on a physical client.
				if (FMLEnvironment.dist.isClient()) context.enqueueWork(() -> ClientOrbit.show(payload.tag()));
			}
		);
		registrar.playToServer(
			Press.TYPE, Press.CODEC,
			(payload, context) -> context.enqueueWork(() -> {
				if (!(context.player() instanceof ServerPlayer player)) return;
				long now = System.currentTimeMillis();
				Long last = LAST.put(player.getUUID(), now);
				// Because put has already stored the new time, rapid presses keep being refused:
				// presses at 0, 100 and 200 ms let only the first through, since each gap of 100
				// is within 150.
				if (last != null && now - last <= 150) return;
				Crews.handle(player, payload.tag());
			})
		);
	}

	static void toClient(ServerPlayer player, CompoundTag tag) {
		PacketDistributor.sendToPlayer(player, new View(tag));
	}

	public record View(CompoundTag tag) implements CustomPacketPayload {
		public static final Type<View> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("fmorbit", "view"));
		public static final StreamCodec<FriendlyByteBuf, View> CODEC =
			StreamCodec.composite(ByteBufCodecs.TRUSTED_COMPOUND_TAG, View::tag, View::new);

		@Override
		public Type<? extends CustomPacketPayload> type() {
			return TYPE;
		}
	}

	public record Press(CompoundTag tag) implements CustomPacketPayload {
		public static final Type<Press> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("fmorbit", "press"));
		/**
		 * Client-sent tags are read with the size-limited compound codec, while View uses the
		 * unlimited trusted variant for server-sent data.
		 */
		public static final StreamCodec<FriendlyByteBuf, Press> CODEC =
			StreamCodec.composite(ByteBufCodecs.COMPOUND_TAG, Press::tag, Press::new);

		@Override
		public Type<? extends CustomPacketPayload> type() {
			return TYPE;
		}
	}
}
