// Stand-in for Minecraft's block entity data packet.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public record ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) implements Packet<Object> {
    public static ClientboundBlockEntityDataPacket create(BlockEntity entity) {
        // Takes registries from Level.REGISTRIES, not from the entity's level as Minecraft does,
        // and stores no block entity type.
        return new ClientboundBlockEntityDataPacket(entity.getBlockPos(), entity.getUpdateTag(Level.REGISTRIES));
    }
}
