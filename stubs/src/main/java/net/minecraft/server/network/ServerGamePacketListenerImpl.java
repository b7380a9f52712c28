// Stand-in for Minecraft's server side of a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    /**
     * Only title and subtitle packets do anything; the game sends every packet to the client.
     */
    public void send(Packet<?> packet) {
        if (packet instanceof ClientboundSetTitleTextPacket title) player.say("title", title.text());
        if (packet instanceof ClientboundSetSubtitleTextPacket subtitle) player.say("subtitle", subtitle.text());
    }
}
