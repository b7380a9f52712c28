package ru.telmenia.orbit;

import me.moltea.unbound.registry.ModBlocks;
import me.moltea.unbound.rocket.RocketStructure;
import me.moltea.unbound.rocket.RocketTier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Places, removes and locates wrecks shaped like the lunar rocket structure. */
public final class Wrecks {

    private Wrecks() {}

    /**
     * Every method here walks this same piece list, so placing, clearing, checking and lookup all
     * agree on the same offsets.
     */
    private static Iterable<RocketStructure.Piece> pieces() {
        return RocketStructure.of(RocketTier.LUNAR).pieces();
    }

    /**
     * Places the wreck with its core above {@code at}; pad pieces become smooth basalt when
     * {@code inPlace} is set, launch pads otherwise.
     */
    public static void place(ServerLevel level, BlockPos at, boolean inPlace) {
        // Piece offsets are relative to the core, and the core sits cabin() blocks above the given
        // position.
        BlockPos core = at.above(RocketStructure.of(RocketTier.LUNAR).cabin());
        // Clients are updated, neighbours are not notified of shape changes, and replaced blocks
        // drop nothing.
        int flags = Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE | Block.UPDATE_SUPPRESS_DROPS;

        for (RocketStructure.Piece piece : pieces()) {
            BlockState state = piece.pad()
                    ? (inPlace ? Blocks.SMOOTH_BASALT : ModBlocks.LAUNCH_PAD.get()).defaultBlockState()
                    : FmOrbit.WRECK_PART.get().defaultBlockState();
            level.setBlock(core.offset(piece.offset()), state, flags);
        }
        // The core goes in last, so it wins over any piece whose offset lands on the core
        // position.
        level.setBlock(core, FmOrbit.WRECK.get().defaultBlockState(), flags);
    }

    /** Removes the wreck parts around {@code anchor} and the core block itself. */
    public static void clear(ServerLevel level, BlockPos anchor) {
        // Here the anchor is the core position itself, as returned by core(); place and free take
        // the position below it.
        int flags = Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE | Block.UPDATE_SUPPRESS_DROPS;
        for (RocketStructure.Piece piece : pieces()) {
            // Pad pieces are left behind, so the basalt or launch pads stay in the world.
            if (piece.pad()) continue;
            // Only wreck part blocks are removed; any other block at a piece position survives.
            if (level.getBlockState(anchor.offset(piece.offset())).is(FmOrbit.WRECK_PART.get())) {
                level.setBlock(anchor.offset(piece.offset()), Blocks.AIR.defaultBlockState(), flags);
            }
        }
        // The core position is always set to air, whatever block is there.
        level.setBlock(anchor, Blocks.AIR.defaultBlockState(), flags);
    }

    /** Whether the core position above {@code anchor} and every non-pad piece around it are air. */
    public static boolean free(ServerLevel level, BlockPos anchor) {
        // Same core as place, so this checks exactly the non-pad positions place would fill.
        BlockPos core = anchor.above(RocketStructure.of(RocketTier.LUNAR).cabin());
        for (RocketStructure.Piece piece : pieces()) {
            // Pad positions are not checked; placing may overwrite whatever stands there.
            if (piece.pad()) continue;
            if (!level.getBlockState(core.offset(piece.offset())).isAir()) return false;
        }
        return level.getBlockState(core).isAir();
    }

    /** Finds the wreck core from the position of one of its parts, or null if there is none. */
    public static BlockPos core(Level level, BlockPos struck) {
        // A part sits at core plus offset, so core is struck minus offset. For example, with
        // offset (1, 2, 0) and struck (10, 70, 5), the candidate is (9, 68, 5). The first matching
        // piece wins. The core block itself is only found if some piece has a zero offset.
        for (RocketStructure.Piece piece : pieces()) {
            if (piece.pad()) continue;
            BlockPos candidate = struck.subtract(piece.offset());
            if (level.getBlockState(candidate).is(FmOrbit.WRECK.get())) return candidate;
        }
        return null;
    }
}
