// Stand-in for Minecraft's server world.
package net.minecraft.server.level;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionType type;
    private final WorldGen generator;
    private final Path folder;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private final DimensionDataStorage dataStorage;
    private BlockPos spawn = BlockPos.ZERO;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType type, WorldGen generator, Path folder) {
        super(dimension, type.minY(), type.height());
        this.server = server;
        this.type = type;
        this.generator = generator;
        this.folder = folder;
        this.dataStorage = new DimensionDataStorage(folder.resolve("data"));
    }

    @Override
    public MinecraftServer getServer() { return server; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public long getSeed() { return server.getSeed(); }
    public DimensionType dimensionType() { return type; }
    public BlockPos getSharedSpawnPos() { return spawn; }
    public void setDefaultSpawnPos(BlockPos pos) { spawn = pos; }

    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : getAllEntities()) if (entity instanceof ServerPlayer player) players.add(player);
        return players;
    }

    public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Nothing is sent here and count comes straight back, while Minecraft's returns how many
        // players the particles were sent to.
        return count;
    }

    @Override
    protected void terrain(Chunk chunk) { generator.terrain(chunk); }

    @Override
    protected void decorate(Chunk chunk, WorldGenLevel region) { generator.decorate(this, chunk, region); }

    @Override
    public void tick() {
        super.tick();
        chunkSource.tick();
    }

    /**
     * Writes the whole dimension to one level.dat, with a palette per 16-block section, unlike
     * Minecraft's region files; palette indices start at 1 so that 0 marks an empty cell, which
     * load skips.
     */
    public void save() throws IOException {
        var tag = new CompoundTag();
        tag.putLong("time", gameTime);
        tag.put("spawn", NbtUtils.writeBlockPos(spawn));
        var chunks = new ListTag();
        for (Chunk chunk : chunks()) {
            var saved = new CompoundTag();
            saved.putInt("x", chunk.x);
            saved.putInt("z", chunk.z);
            var sections = new ListTag();
            for (int sy = 0; sy < chunk.height() / 16; sy++) {
                Map<BlockState, Integer> palette = new IdentityHashMap<>();
                var names = new ListTag();
                int[] states = new int[4096];
                for (int i = 0; i < 4096; i++) {
                    // Cell index i maps to x = i & 15, z = (i >> 4) & 15 and y = sy * 16 + (i >>
                    // 8), so i = 273 is x 1, z 1, one block above the section's base.
                    BlockState state = chunk.get(i & 15, sy * 16 + (i >> 8), i >> 4 & 15);
                    if (state == null) continue;
                    states[i] = palette.computeIfAbsent(state, s -> {
                        names.add(new StringTag(s.toString()));
                        return names.size();
                    });
                }
                if (names.isEmpty()) continue;
                var section = new CompoundTag();
                section.putInt("y", sy);
                section.put("palette", names);
                section.put("states", new IntArrayTag(states));
                sections.add(section);
            }
            saved.put("sections", sections);
            chunks.add(saved);
        }
        tag.put("chunks", chunks);
        var blockEntities = new ListTag();
        for (BlockEntity entity : blockEntities()) blockEntities.add(entity.saveWithId(REGISTRIES));
        tag.put("blockEntities", blockEntities);
        var entities = new ListTag();
        for (Entity entity : getAllEntities()) if (!(entity instanceof Player)) entities.add(entity.saveWithId(new CompoundTag()));
        tag.put("entities", entities);
        Files.createDirectories(folder);
        NbtIo.write(tag, folder.resolve("level.dat"));
        dataStorage.save();
    }

    public void load() throws IOException {
        Path file = folder.resolve("level.dat");
        if (!Files.exists(file)) return;
        CompoundTag tag = NbtIo.read(file);
        gameTime = tag.getLong("time");
        spawn = NbtUtils.readBlockPos(tag, "spawn").orElse(spawn);
        for (Tag entry : tag.getList("chunks", Tag.TAG_COMPOUND)) {
            var saved = (CompoundTag) entry;
            Chunk chunk = loadedChunk(saved.getInt("x"), saved.getInt("z"));
            for (Tag s : saved.getList("sections", Tag.TAG_COMPOUND)) {
                var section = (CompoundTag) s;
                List<BlockState> palette = new ArrayList<>();
                for (Tag name : section.getList("palette", Tag.TAG_STRING)) palette.add(BlockState.parse(((StringTag) name).value()));
                int[] states = ((IntArrayTag) section.get("states")).value();
                int sy = section.getInt("y");
                for (int i = 0; i < 4096; i++)
                    if (states[i] > 0) chunk.set(i & 15, sy * 16 + (i >> 8), i >> 4 & 15, palette.get(states[i] - 1));
            }
        }
        for (Tag entry : tag.getList("blockEntities", Tag.TAG_COMPOUND)) {
            var saved = (CompoundTag) entry;
            var pos = new BlockPos(saved.getInt("x"), saved.getInt("y"), saved.getInt("z"));
            BlockEntity entity = BlockEntity.loadStatic(pos, getBlockState(pos), saved, REGISTRIES);
            if (entity != null) setBlockEntity(entity);
        }
        for (Tag entry : tag.getList("entities", Tag.TAG_COMPOUND)) {
            Entity entity = EntityType.loadEntity((CompoundTag) entry, this);
            if (entity != null) addFreshEntity(entity);
        }
    }
}
