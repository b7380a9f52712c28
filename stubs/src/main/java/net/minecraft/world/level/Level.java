// Stand-in for Minecraft's world: chunks of block states made on first use, block entities and entities, ticked together.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public abstract class Level implements LevelAccessor, BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));
    public static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};

    public boolean isClientSide;
    public RandomSource random = RandomSource.create(System.nanoTime());
    private final ResourceKey<Level> dimension;
    private final int minY;
    private final int height;
    protected long gameTime;
    private final Map<Long, Chunk> chunks = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<UUID, Entity> entities = new LinkedHashMap<>();
    private final WorldGenLevel worldGen = new WorldGenLevel() {
        public boolean isOutsideBuildHeight(BlockPos pos) { return Level.this.isOutsideBuildHeight(pos); }

        public boolean setBlock(BlockPos pos, BlockState state, int flags) {
            return !isOutsideBuildHeight(pos) && set(rawChunk(pos.getX() >> 4, pos.getZ() >> 4), pos, state);
        }
    };

    protected Level() { this(null, -64, 384); }

    protected Level(ResourceKey<Level> dimension, int minY, int height) {
        this.dimension = dimension;
        this.minY = minY;
        this.height = height;
    }

    public boolean isClientSide() { return isClientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public MinecraftServer getServer() { return null; }
    public HolderLookup.Provider registryAccess() { return REGISTRIES; }
    public long getGameTime() { return gameTime; }
    public int getMinBuildHeight() { return minY; }
    public boolean isOutsideBuildHeight(BlockPos pos) { return pos.getY() < minY || pos.getY() >= minY + height; }

    public static final class Chunk {
        public final int x, z;
        final BlockState[][] sections;
        boolean decorated;

        Chunk(int x, int z, int sections) {
            this.x = x;
            this.z = z;
            this.sections = new BlockState[sections][];
        }

        public BlockState get(int x, int y, int z) {
            BlockState[] section = sections[y >> 4];
            return section == null ? null : section[(y & 15) << 8 | z << 4 | x];
        }

        public void set(int x, int y, int z, BlockState state) {
            if (sections[y >> 4] == null) {
                if (state == null) return;
                sections[y >> 4] = new BlockState[4096];
            }
            sections[y >> 4][(y & 15) << 8 | z << 4 | x] = state;
        }

        public int height() { return sections.length * 16; }
    }

    private static long key(int cx, int cz) { return (long) cx & 0xFFFFFFFFL | ((long) cz & 0xFFFFFFFFL) << 32; }

    public Chunk getChunk(int cx, int cz) {
        Chunk chunk = rawChunk(cx, cz);
        if (!chunk.decorated) {
            chunk.decorated = true;
            decorate(chunk, worldGen);
        }
        return chunk;
    }

    private Chunk rawChunk(int cx, int cz) {
        Chunk chunk = chunks.get(key(cx, cz));
        if (chunk == null) {
            chunk = new Chunk(cx, cz, height >> 4);
            chunks.put(key(cx, cz), chunk);
            terrain(chunk);
        }
        return chunk;
    }

    protected Chunk loadedChunk(int cx, int cz) {
        var chunk = new Chunk(cx, cz, height >> 4);
        chunk.decorated = true;
        chunks.put(key(cx, cz), chunk);
        return chunk;
    }

    public Collection<Chunk> chunks() { return chunks.values(); }

    protected void terrain(Chunk chunk) {}

    protected void decorate(Chunk chunk, WorldGenLevel region) {}

    /**
     * Positions outside the build height read as plain air here, unlike Minecraft, which returns
     * void air for them.
     */
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = isOutsideBuildHeight(pos) ? null
                : getChunk(pos.getX() >> 4, pos.getZ() >> 4).get(pos.getX() & 15, pos.getY() - minY, pos.getZ() & 15);
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    /**
     * The flags are ignored, so no neighbour updates, shape updates, client sync, drops or place
     * and remove hooks run, unlike Minecraft's setBlock, which acts on the flag bits.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        return !isOutsideBuildHeight(pos) && set(getChunk(pos.getX() >> 4, pos.getZ() >> 4), pos, state);
    }

    private boolean set(Chunk chunk, BlockPos pos, BlockState state) {
        int x = pos.getX() & 15, y = pos.getY() - minY, z = pos.getZ() & 15;
        BlockState old = chunk.get(x, y, z);
        if (old == null) old = Blocks.AIR.defaultBlockState();
        if (old == state) return false;
        chunk.set(x, y, z, state.isAir() ? null : state);
        BlockEntity existing = blockEntities.get(pos);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            BlockEntity entity = state.getBlock() instanceof EntityBlock block ? block.newBlockEntity(pos.immutable(), state) : null;
            if (entity != null) setBlockEntity(entity);
        } else if (existing != null) { existing.setBlockState(state); }
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        if (isOutsideBuildHeight(pos)) return null;
        getChunk(pos.getX() >> 4, pos.getZ() >> 4);
        return blockEntities.get(pos);
    }

    public void setBlockEntity(BlockEntity entity) {
        entity.setLevel(this);
        blockEntities.put(entity.getBlockPos().immutable(), entity);
    }

    public Collection<BlockEntity> blockEntities() { return blockEntities.values(); }

    /**
     * The heightmap type is ignored, so every type gives one above the highest block with a
     * non-empty collision shape, or the minimum build height if there is none; in Minecraft,
     * WORLD_SURFACE for example counts any non-air block.
     */
    public int getHeight(Heightmap.Types type, int x, int z) {
        Chunk chunk = getChunk(x >> 4, z >> 4);
        for (int y = chunk.height() - 1; y >= 0; y--) {
            if (chunk.sections[y >> 4] == null) {
                y &= ~15;
                continue;
            }
            BlockState state = chunk.get(x & 15, y, z & 15);
            var pos = new BlockPos(x, y + minY, z);
            if (state != null && !state.getCollisionShape(this, pos).isEmpty()) return y + minY + 1;
        }
        return minY;
    }

    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ());
    }

    /**
     * The entity argument is ignored and only block cells are checked: a cell blocks if its
     * collision shape is non-empty, whether or not that shape meets the box; Minecraft tests the
     * shapes against the box and also counts entities and the world border.
     */
    public boolean noCollision(Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
                    var pos = new BlockPos(x, y, z);
                    if (!getBlockState(pos).getCollisionShape(this, pos).isEmpty()) return false;
                }
        return true;
    }

    /**
     * An entity whose UUID is already present replaces the old one in the map, whereas Minecraft
     * refuses the duplicate and returns false.
     */
    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entity.setLevel(this);
        entities.put(entity.getUUID(), entity);
        return true;
    }

    public void removeEntity(Entity entity, Entity.RemovalReason reason) {
        if (entities.remove(entity.getUUID(), entity)) NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, this));
    }

    public Entity getEntity(UUID id) { return entities.get(id); }

    public Entity getEntity(int id) {
        for (Entity entity : entities.values()) if (entity.getId() == id) return entity;
        return null;
    }

    public List<Entity> getAllEntities() { return List.copyOf(entities.values()); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities.values())
            if (type.isInstance(entity) && box.intersects(entity.getBoundingBox()) && filter.test(type.cast(entity)))
                found.add(type.cast(entity));
        return found;
    }

    public void tick() {
        gameTime++;
        for (BlockEntity entity : List.copyOf(blockEntities.values())) tickBlockEntity(entity);
        for (Entity entity : List.copyOf(entities.values()))
            if (!entity.isRemoved() && !entity.isPassenger()) tickEntity(entity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntity(BlockEntity entity) {
        if (blockEntities.get(entity.getBlockPos()) != entity) return;
        BlockState state = getBlockState(entity.getBlockPos());
        BlockEntityTicker ticker = state.getBlock() instanceof EntityBlock block ? block.getTicker(this, state, entity.getType()) : null;
        if (ticker != null) ticker.tick(this, entity.getBlockPos(), state, entity);
    }

    /**
     * Only the Post tick event is posted; NeoForge also posts a cancellable Pre event before tick
     * that can skip the tick.
     */
    private void tickEntity(Entity entity) {
        entity.tickCount++;
        entity.tick();
        if (entity.isRemoved()) return;
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
        for (Entity passenger : entity.getPassengers()) {
            entity.positionRider(passenger);
            if (!passenger.isRemoved()) tickEntity(passenger);
        }
    }

    /**
     * Prints to standard output and sends nothing to players, unlike Minecraft, which broadcasts
     * the sound to nearby clients.
     */
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + pos.toShortString());
    }

    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {}

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public DamageSources damageSources() { return new DamageSources(); }

    /**
     * A fixed sphere takes the place of Minecraft's random rays. With radius 4, a block within 4
     * of the centre is removed if (resistance + 0.3) * 0.3 <= 4, that is, with resistance up to
     * about 13. Blocks become air with no drops or fire. Each entity within 2 * radius takes (1 -
     * distance / (2 * radius)) * 7 * radius + 1 damage, with no exposure check.
     */
    public int explode(Entity source, double x, double y, double z, float radius) {
        var center = new Vec3(x, y, z);
        if (NeoForge.EVENT_BUS.post(new ExplosionEvent.Start(this)).isCanceled()) return -1;
        List<BlockPos> blocks = new ArrayList<>();
        int r = (int) Math.ceil(radius);
        BlockPos at = BlockPos.containing(x, y, z);
        for (int dx = -r; dx <= r; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = at.offset(dx, dy, dz);
                    Block block = getBlockState(pos).getBlock();
                    if (dx * dx + dy * dy + dz * dz <= radius * radius && !getBlockState(pos).isAir()
                            && block.destroySpeed() >= 0 && (block.explosionResistance() + 0.3f) * 0.3f <= radius)
                        blocks.add(pos);
                }
        List<Entity> hit = getEntitiesOfClass(Entity.class, new AABB(at).inflate(2 * radius), e -> e != source);
        NeoForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, blocks));
        for (BlockPos pos : blocks) setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        for (Entity entity : hit) {
            double near = 1 - Math.sqrt(entity.distanceToSqr(center)) / (2 * radius);
            if (near > 0) entity.hurt(damageSources().explosion(), (float) (near * 7 * radius + 1));
        }
        return blocks.size();
    }
}
