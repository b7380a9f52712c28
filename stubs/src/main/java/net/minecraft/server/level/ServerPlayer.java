// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import me.moltea.unbound.progress.ProgressHolder;
import java.util.Set;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player implements ProgressHolder {
    public final MinecraftServer server;
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    public Object containerMenu;
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    private BlockPos respawnPosition;
    private float respawnAngle;
    private boolean respawnForced;
    private int respawnSets;
    private boolean disconnected;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        this.server = server;
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(server, this, getPermissionLevel(), false); }
    @Override
    public int getPermissionLevel() { return server.getPlayerList().isOp(getUUID()) ? 4 : 0; }

    public void closeContainer() {
        if (containerMenu != null) say("menu", Component.literal("closed"));
        // The menu becomes null here, while Minecraft sends a close packet and resets it to the
        // player's inventory menu.
        containerMenu = null;
    }

    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = pos == null ? Level.OVERWORLD : dimension;
        respawnPosition = pos;
        respawnAngle = angle;
        respawnForced = pos != null && forced;
        respawnSets++;
    }

    public int respawnSets() { return respawnSets; }

    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }
    public BlockPos getRespawnPosition() { return respawnPosition; }
    public float getRespawnAngle() { return respawnAngle; }
    public boolean isRespawnForced() { return respawnForced; }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        teleportTo(level, x, y, z, Set.of(), yRot, xRot);
    }

    @Override
    public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        ResourceKey<Level> from = level().dimension();
        stopRiding();
        super.teleportTo(level, x, y, z, relative, yRot, xRot);
        if (level.dimension() != from) NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, level.dimension()));
        return true;
    }

    public void unbound$setNeedsSync(boolean needsSync) {}

    public boolean hasDisconnected() { return disconnected; }
    public void setDisconnected() { disconnected = true; }

    /**
     * Messages, sounds and chat are only printed on this channel, never sent as packets.
     */
    public void say(String channel, Component text) { print(channel + ": " + text.getString()); }

    public void sendSystemMessage(Component message) { say("chat", message); }

    @Override
    public void displayClientMessage(Component message, boolean actionBar) { say(actionBar ? "actionbar" : "chat", message); }

    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        say("sound", Component.literal(sound.toString()));
    }

    public void setExperienceLevels(int levels) { experienceLevel = levels; }
    /**
     * Sets the total directly here, while Minecraft's setExperiencePoints sets the progress within
     * the current level.
     */
    public void setExperiencePoints(int points) { totalExperience = points; }

    @Override
    public void die(DamageSource source) {
        say("chat", Component.literal(getGameProfile().getName() + " died (" + source + ")"));
        for (int slot = 0; slot < getInventory().getContainerSize(); slot++) {
            ItemStack stack = getInventory().getItem(slot);
            if (!stack.isEmpty()) drop(stack, false);
            getInventory().setItem(slot, ItemStack.EMPTY);
        }
        server.getPlayerList().respawn(this);
    }

    public void restore() {
        revive();
        setHealth(getMaxHealth());
        getFoodData().setFoodLevel(20);
        getFoodData().setSaturation(5f);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putString("Dimension", level().dimension().location().toString());
        tag.putString("SpawnDimension", respawnDimension.location().toString());
        if (respawnPosition != null) tag.put("Spawn", NbtUtils.writeBlockPos(respawnPosition));
        tag.putFloat("SpawnAngle", respawnAngle);
        tag.putBoolean("SpawnForced", respawnForced);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        NbtUtils.readBlockPos(tag, "Spawn").ifPresent(pos -> setRespawnPosition(ResourceKey.create(Registries.DIMENSION,
                ResourceLocation.parse(tag.getString("SpawnDimension"))), pos, tag.getFloat("SpawnAngle"), tag.getBoolean("SpawnForced"), false));
    }
}
