// Stand-in for net.neoforged.neoforge.network.registration.PayloadRegistrar (generated skeleton: members the mod calls).
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    protected PayloadRegistrar() {}
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> p0, StreamCodec<? super FriendlyByteBuf, T> p1, IPayloadHandler<T> p2) { throw new UnsupportedOperationException(); }
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> p0, StreamCodec<? super FriendlyByteBuf, T> p1, IPayloadHandler<T> p2) { throw new UnsupportedOperationException(); }
}
