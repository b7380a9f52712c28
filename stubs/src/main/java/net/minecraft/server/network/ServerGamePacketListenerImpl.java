// Stand-in for net.minecraft.server.network.ServerGamePacketListenerImpl (generated skeleton: members the mod calls).
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    protected ServerGamePacketListenerImpl() {}
    public void send(Packet<?> p0) { throw new UnsupportedOperationException(); }
}
