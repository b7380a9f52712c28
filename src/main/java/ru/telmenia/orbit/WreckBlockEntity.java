/*
 * Tracks the repair progress of one wreck in two counters: plates must reach PLATES before any
 * fuel is accepted, and fuel then rises to FUEL. use() accepts one item per call, spends it unless
 * the player has infinite materials, plays effects and reports progress. After each change,
 * changed() saves the entity and pushes it to clients, so the client's smoke() and the renderer
 * see the current plate count. The last fuel calls done(), which clears the wreck and spawns a
 * lunar ship.
 */
package ru.telmenia.orbit;

import java.util.List;

import me.moltea.unbound.rocket.RocketStructure;
import me.moltea.unbound.rocket.RocketTier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The repair state of one wreck: how many hull plates and how much fuel have gone in. Once it is
 * complete the wreck is replaced by a working lunar ship.
 */
public class WreckBlockEntity extends BlockEntity implements GeoBlockEntity {
    /**
     * HOLES must hold at least this many rows, since the plate count indexes it.
     */
    public static final int PLATES = 8;
    public static final int FUEL = 4;

    /**
     * Offsets of the holes from the block, one per plate, in the order they are patched.
     */
    private static final double[][] HOLES = {
            { 0.58,  0.22,  1.00 }, { -0.58, 0.22,  1.00 },
            { 0.58,  0.22,  1.88 }, { -0.58, 0.22,  1.88 },
            { 0.38,  0.77,  1.06 }, { -0.38, 0.77,  1.84 },
            { 0.52,  0.47, -0.19 }, { -0.45, 0.28, -1.16 }
    };

    /** Any item in the common iron plate tag counts as a plate, as do hull plates. */
    private static final TagKey<Item> PLATE = TagKey.create(
            Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "plates/iron"));

    /**
     * GeckoLib animation state for this block entity.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Ranges from 0 to PLATES. While below PLATES, it is also the index of the next hole to patch.
     */
    private int plates;
    /**
     * Ranges from 0 to FUEL, and rises only once plates is full.
     */
    private int fuel;

    public WreckBlockEntity(BlockPos pos, BlockState state) {
        super(FmOrbit.WRECK_BE.get(), pos, state);
    }

    public int plates() {
        return plates;
    }

    public int fuel() {
        return fuel;
    }

    /**
     * Checked against the plate item tag or the registered hull plate holder.
     */
    static boolean plate(ItemStack stack) {
        return stack.is(PLATE) || stack.getItemHolder().is(FmOrbit.HULL_PLATE);
    }

    /**
     * Covers every item use() can accept; WreckBlock passes anything else on to the default
     * interaction.
     */
    static boolean part(ItemStack stack) {
        return plate(stack) || stack.is(FmOrbit.REFINED_FUEL.get());
    }

    void use(ServerPlayer player, ItemStack held) {
        // Client calls change nothing.
        if (!(level instanceof ServerLevel server)) {
            return;
        }

        // The hull comes first: refined fuel offered now is refused with the plates message.
        if (plates < PLATES) {
            if (!plate(held)) {
                say(player, Component.translatable("message.fmorbit.wreck.need_plates", plates, PLATES));
                return;
            }

            // One item is spent per successful use, before the counter moves.
            spend(player, held);

            // The post-increment picks the hole for the plate just fitted: with plates at 0,
            // HOLES[0] is used and plates becomes 1. The guard above keeps the index below PLATES.
            double[] hole = HOLES[plates++];
            // Hole offsets are added to the block's horizontal centre and to its bottom face.
            double x = worldPosition.getX() + 0.5 + hole[0], y = worldPosition.getY() + hole[1],
                    z = worldPosition.getZ() + 0.5 + hole[2];
            // The pitch rises with each plate, reaching 1.1 + 0.05 × 8 = 1.5 on the last one.
            server.playSound(null, worldPosition, SoundEvents.ANVIL_USE, SoundSource.BLOCKS, 0.5f, 1.1f + 0.05f * plates);
            server.sendParticles(ParticleTypes.CRIT, x, y, z, 12, 0.25, 0.25, 0.25, 0.1);
            server.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, 10, 0.2, 0.2, 0.2, 0.06);
            say(player, plates < PLATES
                    ? Component.translatable("message.fmorbit.wreck.plate", plates, PLATES)
                    : Component.translatable("message.fmorbit.wreck.hull_done"));
            changed();
            // Returning here means an item is never counted as both a plate and fuel.
            return;
        }

        // With both counters full, use does nothing.
        if (fuel < FUEL) {
            if (!held.is(FmOrbit.REFINED_FUEL.get())) {
                say(player, Component.translatable("message.fmorbit.wreck.need_fuel", fuel, FUEL));
                return;
            }

            spend(player, held);
            fuel++;
            // The pitch runs from 0.9 for the first fuel up to 1.2 for the fourth.
            server.playSound(null, worldPosition, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 0.9f, 0.8f + 0.1f * fuel);
            say(player, Component.translatable("message.fmorbit.wreck.fuel", fuel, FUEL));
            changed();

            // The final fuel triggers the replacement within the same call, after the state has
            // been saved.
            if (fuel >= FUEL) {
                done(server, player);
            }
        }
    }

    /**
     * The held stack is shrunk in place, so the player's slot loses one item.
     */
    private static void spend(ServerPlayer player, ItemStack held) {
        if (!player.hasInfiniteMaterials()) {
            held.shrink(1);
        }
    }

    private static void say(ServerPlayer player, Component message) {
        // The component is copied before styling so the caller's instance is left unchanged; the
        // true flag shows it on the action bar.
        player.displayClientMessage(message.copy().withStyle(ChatFormatting.GOLD), true);
    }

    /** Replaces the repaired wreck with a lunar ship, plays the effects and tells nearby players. */
    private void done(ServerLevel level, ServerPlayer player) {
        BlockPos base = worldPosition;
        // The pad lies below the wreck block by the lunar structure's cabin() count.
        BlockPos pad = base.below(RocketStructure.of(RocketTier.LUNAR).cabin());

        // The wreck blocks are cleared first, and only then is the ship spawned at the pad.
        Wrecks.clear(level, base);
        // The ship starts with FUEL units as a share of the lunar tank; for example, a tank of 10
        // would give 0.4.
        Pilot.spawn(level, pad, 180f, RocketTier.LUNAR, FUEL / (float) RocketTier.LUNAR.tank(), player);

        double x = base.getX() + 0.5, y = base.getY() + 0.5, z = base.getZ() + 1.0;
        level.sendParticles(ParticleTypes.CLOUD, x, y - 0.8, z, 60, 2.2, 0.2, 2.6, 0.06);
        level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, 80, 1.6, 0.8, 2.6, 0.2);
        level.sendParticles(ParticleTypes.FIREWORK, x, y + 0.6, z, 60, 1.6, 0.6, 2.4, 0.12);
        level.playSound(null, base, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 1.6f, 0.8f);
        level.playSound(null, base, SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, SoundSource.BLOCKS, 0.9f, 1.0f);

        // Only players in this level within 64 blocks are told.
        for (ServerPlayer near : level.players()) {
            if (near.blockPosition().closerThan(base, 64.0)) {
                near.sendSystemMessage(Component.translatable("message.fmorbit.wreck.done", player.getDisplayName())
                        .withStyle(ChatFormatting.GOLD));
                near.sendSystemMessage(Component.translatable("message.fmorbit.wreck.done.how")
                        .withStyle(ChatFormatting.GRAY));
            }
        }

        FmOrbit.LOG.info("fmorbit: {} has repaired the starship at {}", player.getGameProfile().getName(), base.toShortString());
    }

    private void changed() {
        // Marks the entity for saving. The block update below makes the client receive
        // getUpdatePacket, so client-side counters follow.
        setChanged();

        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    /**
     * Client-side effects: an unpatched hole now and then gives off smoke or sparks.
     */
    void smoke(Level level) {
        // Called only through the client ticker.
        RandomSource random = level.random;

        // Effects appear on about one tick in five, and stop once every hole is patched.
        if (plates >= PLATES || random.nextInt(5) != 0) {
            return;
        }

        // Picks only among holes not yet patched: with plates at 5, the index is 5, 6 or 7.
        double[] hole = HOLES[plates + random.nextInt(PLATES - plates)];
        double x = worldPosition.getX() + 0.5 + hole[0], y = worldPosition.getY() + hole[1],
                z = worldPosition.getZ() + 0.5 + hole[2];

        /* Sparks a quarter of the time, smoke otherwise. */
        if (random.nextInt(4) == 0) {
            for (int i = 0; i < 4; i++) {
                level.addParticle(ParticleTypes.ELECTRIC_SPARK, x, y, z,
                        (random.nextDouble() - 0.5) * 0.3, random.nextDouble() * 0.2, (random.nextDouble() - 0.5) * 0.3);
            }
        } else {
            level.addParticle(ParticleTypes.SMOKE, x, y + 0.1, z,
                    0, 0.03 + random.nextDouble() * 0.03, 0);
        }

        // The crackle plays on about one in forty of the ticks that emit effects.
        if (random.nextInt(40) == 0) {
            level.playLocalSound(x, y, z, SoundEvents.CAMPFIRE_CRACKLE, SoundSource.BLOCKS, 0.5f, 1.3f, false);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("plates", plates);
        tag.putInt("fuel", fuel);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Clamping keeps HOLES indexing in range even for corrupt or edited data; a missing key
        // loads as 0.
        plates = Math.clamp(tag.getInt("plates"), 0, PLATES);
        fuel = Math.clamp(tag.getInt("fuel"), 0, FUEL);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full counters when a chunk loads, not just on updates.
        return saveWithoutMetadata(registries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is built from getUpdateTag, so it carries the same counters.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
