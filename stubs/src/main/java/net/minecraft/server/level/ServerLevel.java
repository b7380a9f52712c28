// Stand-in for net.minecraft.server.level.ServerLevel (generated skeleton: members the mod calls).
package net.minecraft.server.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    protected ServerLevel() {}
    public ServerChunkCache getChunkSource() { throw new UnsupportedOperationException(); }
    public Object getChunk(int p0, int p1) { throw new UnsupportedOperationException(); }
    public DimensionDataStorage getDataStorage() { throw new UnsupportedOperationException(); }
    public Entity getEntity(UUID p0) { throw new UnsupportedOperationException(); }
    public long getSeed() { throw new UnsupportedOperationException(); }
    public List<ServerPlayer> players() { throw new UnsupportedOperationException(); }
    public int sendParticles(ParticleOptions p0, double p1, double p2, double p3, int p4, double p5, double p6, double p7, double p8) { throw new UnsupportedOperationException(); }
    public DimensionType dimensionType() { throw new UnsupportedOperationException(); }
    public int getHeight(Heightmap.Types p0, int p1, int p2) { throw new UnsupportedOperationException(); }
    public BlockPos getHeightmapPos(Heightmap.Types p0, BlockPos p1) { throw new UnsupportedOperationException(); }
    public BlockPos getSharedSpawnPos() { throw new UnsupportedOperationException(); }
    public int getMinBuildHeight() { throw new UnsupportedOperationException(); }
    public HolderLookup.Provider registryAccess() { throw new UnsupportedOperationException(); }
    public boolean noCollision(Entity p0, AABB p1) { throw new UnsupportedOperationException(); }
    public boolean addFreshEntity(Entity p0) { throw new UnsupportedOperationException(); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> p0, AABB p1, Predicate<? super T> p2) { throw new UnsupportedOperationException(); }
}
