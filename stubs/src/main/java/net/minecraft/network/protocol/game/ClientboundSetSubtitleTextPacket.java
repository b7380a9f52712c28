// Stand-in for net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket (generated skeleton: members the mod calls).
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetSubtitleTextPacket implements Packet<Object> {
    protected ClientboundSetSubtitleTextPacket() {}
    public ClientboundSetSubtitleTextPacket(Component p0) { throw new UnsupportedOperationException(); }
}
