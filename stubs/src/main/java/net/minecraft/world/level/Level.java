// Stand-in for net.minecraft.world.level.Level (generated skeleton: members the mod calls).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor, BlockGetter {
    protected Level() {}
    public static final ResourceKey<Level> OVERWORLD = null;
    public boolean isClientSide;
    public RandomSource random;
    public boolean isClientSide() { throw new UnsupportedOperationException(); }
    public ResourceKey<Level> dimension() { throw new UnsupportedOperationException(); }
    public MinecraftServer getServer() { throw new UnsupportedOperationException(); }
    public BlockState getBlockState(BlockPos p0) { throw new UnsupportedOperationException(); }
    public BlockEntity getBlockEntity(BlockPos p0) { throw new UnsupportedOperationException(); }
    public boolean setBlock(BlockPos p0, BlockState p1, int p2) { throw new UnsupportedOperationException(); }
    public long getGameTime() { throw new UnsupportedOperationException(); }
    public void playSound(Player p0, BlockPos p1, SoundEvent p2, SoundSource p3, float p4, float p5) { throw new UnsupportedOperationException(); }
    public void playLocalSound(double p0, double p1, double p2, SoundEvent p3, SoundSource p4, float p5, float p6, boolean p7) { throw new UnsupportedOperationException(); }
    public void addParticle(ParticleOptions p0, double p1, double p2, double p3, double p4, double p5, double p6) { throw new UnsupportedOperationException(); }
    public void sendBlockUpdated(BlockPos p0, BlockState p1, BlockState p2, int p3) { throw new UnsupportedOperationException(); }
}
