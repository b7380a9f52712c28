// Stand-in for net.minecraft.server.level.ServerPlayer (generated skeleton: members the mod calls).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    protected ServerPlayer() {}
    public MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    public void closeContainer() { throw new UnsupportedOperationException(); }
    public ServerLevel serverLevel() { throw new UnsupportedOperationException(); }
    public void setRespawnPosition(ResourceKey<Level> p0, BlockPos p1, float p2, boolean p3, boolean p4) { throw new UnsupportedOperationException(); }
    public ResourceKey<Level> getRespawnDimension() { throw new UnsupportedOperationException(); }
    public BlockPos getRespawnPosition() { throw new UnsupportedOperationException(); }
    public void teleportTo(ServerLevel p0, double p1, double p2, double p3, float p4, float p5) { throw new UnsupportedOperationException(); }
    public boolean hasDisconnected() { throw new UnsupportedOperationException(); }
    public void sendSystemMessage(Component p0) { throw new UnsupportedOperationException(); }
    public void playNotifySound(SoundEvent p0, SoundSource p1, float p2, float p3) { throw new UnsupportedOperationException(); }
    public void setExperienceLevels(int p0) { throw new UnsupportedOperationException(); }
    public void setExperiencePoints(int p0) { throw new UnsupportedOperationException(); }
}
