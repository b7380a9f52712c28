// Stand-in for Minecraft's server.
package net.minecraft.server;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.WorldGen;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final Path worldPath;
    private final long seed;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private int tickCount;

    public MinecraftServer(Path worldPath, long newSeed) throws IOException {
        this.worldPath = worldPath;
        Path file = worldPath.resolve("server.dat");
        CompoundTag saved = Files.exists(file) ? NbtIo.read(file) : new CompoundTag();
        seed = saved.contains("seed") ? saved.getLong("seed") : newSeed;
        tickCount = saved.getInt("ticks");
        playerList.loadOps(saved.getCompound("ops"));
        var overworld = new ServerLevel(this, Level.OVERWORLD, new DimensionType(-64, 384, false), WorldGen.overworld(), worldPath);
        overworld.setDefaultSpawnPos(new BlockPos(0, 65, 0));
        levels.put(Level.OVERWORLD, overworld);
        DataFiles.all("dimension").forEach((id, dimension) -> {
            JsonObject type = DataFiles.json("dimension_type", ResourceLocation.parse(dimension.get("type").getAsString()));
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id);
            levels.put(key, new ServerLevel(this, key, new DimensionType(type.get("min_y").getAsInt(), type.get("height").getAsInt(),
                    type.get("has_ceiling").getAsBoolean()), WorldGen.of(dimension.getAsJsonObject("generator")),
                    worldPath.resolve("dimensions").resolve(id.getNamespace()).resolve(id.getPath())));
        });
        for (ServerLevel level : levels.values()) level.load();
    }

    public Path getWorldPath() { return worldPath; }
    public long getSeed() { return seed; }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public PlayerList getPlayerList() { return playerList; }
    public int getTickCount() { return tickCount; }
    public Commands getCommands() { return commands; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, null, 4, false); }

    /**
     * A task always waits here for the next tickServer, even when queued during a tick, whereas
     * Minecraft's server runs it at once when called on its own thread.
     */
    public void execute(Runnable task) { tasks.add(task); }

    public void tickServer() {
        tickCount++;
        for (int queued = tasks.size(); queued > 0; queued--) tasks.poll().run();
        for (ServerLevel level : List.copyOf(levels.values())) level.tick();
        // Only the Post tick event is posted here; NeoForge's server also posts
        // ServerTickEvent.Pre before each tick.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }

    public void saveAll() throws IOException {
        for (ServerLevel level : levels.values()) level.save();
        playerList.saveAll();
        var tag = new CompoundTag();
        tag.putLong("seed", seed);
        tag.putInt("ticks", tickCount);
        tag.put("ops", playerList.saveOps());
        Files.createDirectories(worldPath);
        NbtIo.write(tag, worldPath.resolve("server.dat"));
    }

    public void stop() throws IOException {
        NeoForge.EVENT_BUS.post(new ServerStoppingEvent());
        for (ServerPlayer player : playerList.getPlayers()) playerList.logout(player);
        saveAll();
    }
}
