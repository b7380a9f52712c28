// Stand-in for net.neoforged.neoforge.network.PacketDistributor (generated skeleton: members the mod calls).
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    protected PacketDistributor() {}
    public static void sendToPlayer(ServerPlayer p0, CustomPacketPayload p1) { throw new UnsupportedOperationException(); }
    public static void sendToServer(CustomPacketPayload p0) { throw new UnsupportedOperationException(); }
}
