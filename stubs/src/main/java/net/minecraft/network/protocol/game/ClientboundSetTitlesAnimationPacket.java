// Stand-in for net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket (generated skeleton: members the mod calls).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundSetTitlesAnimationPacket implements Packet<Object> {
    protected ClientboundSetTitlesAnimationPacket() {}
    public ClientboundSetTitlesAnimationPacket(int p0, int p1, int p2) { throw new UnsupportedOperationException(); }
}
