// Stand-in for the client's level.
package net.minecraft.client.multiplayer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Reads blocks, block entities, entities and time straight from the server level it shows;
 * Minecraft's client level keeps its own network-fed copy.
 */
public class ClientLevel extends Level {
    private static final int SEEN = 128; // blocks around the player whose block entities tick on the client
    public final ServerLevel shown;
    private final Minecraft client;
    private final Set<String> particlesShown = new HashSet<>(); // one line per kind per tick
    private long particleTick;

    public ClientLevel(Minecraft client, ServerLevel shown) {
        super();
        this.client = client;
        this.shown = shown;
        isClientSide = true;
    }

    @Override public ResourceKey<Level> dimension() { return shown.dimension(); }
    @Override public BlockState getBlockState(BlockPos pos) { return shown.getBlockState(pos); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return shown.getBlockEntity(pos); }
    @Override public long getGameTime() { return shown.getGameTime(); }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return shown.getEntitiesOfClass(type, box, filter);
    }

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        // Prints the first particle of each kind per game tick and drops the rest, where Minecraft
        // spawns every one.
        if (getGameTime() != particleTick) particlesShown.clear();
        particleTick = getGameTime();
        if (particlesShown.add(particle.toString())) client.say(String.format("particle: %s %.1f %.1f %.1f", particle, x, y, z));
    }

    @Override
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        // Position, volume, pitch and delay are ignored.
        client.getSoundManager().play(new SimpleSoundInstance(sound));
    }

    @Override
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(shown.blockEntities())) {
            if (blockEntity.getBlockPos().closerThan(client.player().blockPosition(), SEEN)) tick(blockEntity);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tick(T blockEntity) {
        BlockState state = blockEntity.getBlockState();
        if (!(state.getBlock() instanceof EntityBlock block)) return;
        BlockEntityTicker<T> ticker = block.getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
        if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
    }
}
