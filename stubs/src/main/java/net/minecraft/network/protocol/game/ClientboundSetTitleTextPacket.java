// Stand-in for net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket (generated skeleton: members the mod calls).
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetTitleTextPacket implements Packet<Object> {
    protected ClientboundSetTitleTextPacket() {}
    public ClientboundSetTitleTextPacket(Component p0) { throw new UnsupportedOperationException(); }
}
