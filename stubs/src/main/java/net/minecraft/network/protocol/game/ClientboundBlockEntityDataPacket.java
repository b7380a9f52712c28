// Stand-in for net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket (generated skeleton: members the mod calls).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<Object> {
    protected ClientboundBlockEntityDataPacket() {}
    public static ClientboundBlockEntityDataPacket create(BlockEntity p0) { throw new UnsupportedOperationException(); }
}
