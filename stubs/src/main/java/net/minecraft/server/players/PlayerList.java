// Stand-in for Minecraft's player list.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerRespawnPositionEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<UUID, String> ops = new LinkedHashMap<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public ServerPlayer getPlayer(UUID id) {
        for (ServerPlayer player : players) if (player.getUUID().equals(id)) return player;
        return null;
    }

    public ServerPlayer getPlayerByName(String name) {
        // Names match case-sensitively here; the game's lookup ignores case.
        for (ServerPlayer player : players) if (player.getGameProfile().getName().equals(name)) return player;
        return null;
    }

    /**
     * Callers get a snapshot copy; the game returns its live list.
     */
    public List<ServerPlayer> getPlayers() { return List.copyOf(players); }

    public static UUID uuidOf(String name) { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

    private Path file(UUID id) { return server.getWorldPath().resolve("playerdata").resolve(id + ".dat"); }

    public ServerPlayer login(String name) throws IOException {
        var profile = new GameProfile(uuidOf(name), name);
        CompoundTag saved = Files.exists(file(profile.getId())) ? NbtIo.read(file(profile.getId())) : null;
        ServerLevel level = saved == null ? null
                : server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(saved.getString("Dimension"))));
        var player = new ServerPlayer(server, level == null ? server.overworld() : level, profile);
        if (saved != null) player.load(saved);
        if (level == null) {
            BlockPos spawn = server.overworld().getSharedSpawnPos();
            player.moveTo(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5, 0f, 0f);
        }
        players.add(player);
        player.level().addFreshEntity(player);
        System.out.println(name + " joined the game in " + player.level().dimension().location()
                + String.format(" at %.1f %.1f %.1f", player.getX(), player.getY(), player.getZ()));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void logout(ServerPlayer player) throws IOException {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        save(player);
        player.setDisconnected();
        players.remove(player);
        player.remove(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
        System.out.println(player.getGameProfile().getName() + " left the game");
    }

    public void save(ServerPlayer player) throws IOException {
        Files.createDirectories(file(player.getUUID()).getParent());
        NbtIo.write(player.saveWithoutId(new CompoundTag()), file(player.getUUID()));
    }

    public void saveAll() throws IOException { for (ServerPlayer player : players) save(player); }

    /**
     * The same player object is restored and moved; the game builds a new ServerPlayer on respawn.
     */
    public void respawn(ServerPlayer player) {
        ServerLevel level = server.getLevel(player.getRespawnDimension());
        BlockPos point = player.getRespawnPosition();
        boolean missing = point != null && (level == null || !player.isRespawnForced());
        ServerLevel overworld = server.overworld();
        DimensionTransition transition = point != null && !missing
                ? new DimensionTransition(level, Vec3.atBottomCenterOf(point), Vec3.ZERO, player.getRespawnAngle(), 0f, DimensionTransition.DO_NOTHING)
                : new DimensionTransition(overworld, Vec3.atBottomCenterOf(overworld.getSharedSpawnPos()), Vec3.ZERO, 0f, 0f,
                        missing, DimensionTransition.DO_NOTHING);
        int sets = player.respawnSets();
        PlayerRespawnPositionEvent event = NeoForge.EVENT_BUS.post(new PlayerRespawnPositionEvent(player, transition, false));
        if (!event.copyOriginalSpawnPosition() && player.respawnSets() == sets) player.setRespawnPosition(Level.OVERWORLD, null, 0f, false, false);
        transition = event.getDimensionTransition();
        player.restore();
        player.teleportTo(transition.newLevel(), transition.pos().x, transition.pos().y, transition.pos().z, transition.yRot(), transition.xRot());
        player.setDeltaMovement(transition.speed());
        transition.postDimensionTransition().onTransition(player);
        System.out.println(player.getGameProfile().getName() + " respawned in " + transition.newLevel().dimension().location()
                + String.format(" at %.1f %.1f %.1f", player.getX(), player.getY(), player.getZ()));
    }

    public boolean isOp(UUID id) { return ops.containsKey(id); }
    public void op(GameProfile profile) { ops.put(profile.getId(), profile.getName()); }

    public CompoundTag saveOps() {
        var tag = new CompoundTag();
        ops.forEach((id, name) -> tag.putString(id.toString(), name));
        return tag;
    }

    public void loadOps(CompoundTag tag) { for (String id : tag.getAllKeys()) ops.put(UUID.fromString(id), tag.getString(id)); }
}
