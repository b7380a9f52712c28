// Stand-in for the rocket mod's rocket structures.
package me.moltea.unbound.rocket;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import me.moltea.unbound.block.rocket.RocketBlock;
import me.moltea.unbound.block.rocket.RocketPartBlockEntity;
import me.moltea.unbound.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class RocketStructure {
    private static final Map<RocketTier, RocketStructure> CACHE = new EnumMap<>(RocketTier.class);
    private final List<Piece> pieces = new ArrayList<>();
    private RocketTier tier;
    public int top;

    private RocketStructure(int halfSpan, int fins) {
        int r = halfSpan + fins;
        for (int x = -r; x <= r; x++)
            for (int z = -r; z <= r; z++) pieces.add(new Piece(new BlockPos(x, -1, z), ModBlocks.LAUNCH_PAD, true));
    }

    private RocketStructure put(int x, int y, int z, Supplier<? extends Block> block) {
        pieces.add(new Piece(new BlockPos(x, y - 1, z), block, false));
        return this;
    }

    public static RocketStructure of(RocketTier tier) {
        return CACHE.computeIfAbsent(tier, t -> {
            RocketStructure s = switch (t) {
                case LUNAR -> lunar();
                case INTERPLANETARY -> interplanetary();
                case HEAVY -> heavy();
                case DEEP_SPACE -> deepSpace();
                case SOUNDING -> new RocketStructure(1, 0).put(0, 1, -1, ModBlocks.NOSE_CONE)
                        .put(0, 1, 1, ModBlocks.BOOSTER).put(0, 1, 2, ModBlocks.ROCKET_ENGINE).top(2);
            };
            s.tier = t;
            return s;
        });
    }

    private RocketStructure top(int top) {
        this.top = top;
        return this;
    }

    public static RocketStructure lunar() {
        return new RocketStructure(1, 1).put(0, 1, -1, ModBlocks.NOSE_CONE).put(0, 1, 1, ModBlocks.FUEL_TANK)
                .put(0, 1, 2, ModBlocks.ROCKET_ENGINE).put(-1, 1, 2, ModBlocks.ROCKET_FIN).put(1, 1, 2, ModBlocks.ROCKET_FIN).top(3);
    }

    public static RocketStructure interplanetary() {
        return new RocketStructure(1, 1).put(0, 1, -2, ModBlocks.NOSE_CONE).put(0, 1, -1, ModBlocks.ROCKET_HULL)
                .put(0, 1, 1, ModBlocks.FUEL_TANK).put(0, 1, 2, ModBlocks.FUEL_TANK).put(0, 1, 3, ModBlocks.ROCKET_ENGINE)
                .put(-1, 1, 2, ModBlocks.BOOSTER).put(1, 1, 2, ModBlocks.BOOSTER).top(4);
    }

    public static RocketStructure heavy() {
        return new RocketStructure(1, 2).put(0, 1, -2, ModBlocks.NOSE_CONE).put(0, 1, -1, ModBlocks.HEAT_SHIELD)
                .put(0, 1, 1, ModBlocks.HELIUM_TANK).put(0, 1, 2, ModBlocks.HELIUM_TANK).put(0, 1, 3, ModBlocks.FUSION_ENGINE)
                .put(-1, 1, 2, ModBlocks.BOOSTER).put(1, 1, 2, ModBlocks.BOOSTER).top(5);
    }

    public static RocketStructure deepSpace() {
        return new RocketStructure(1, 2).put(0, 1, -3, ModBlocks.NOSE_CONE).put(0, 1, -2, ModBlocks.HABITAT_MODULE)
                .put(0, 1, -1, ModBlocks.HEAT_SHIELD).put(0, 1, 1, ModBlocks.HELIUM_TANK).put(0, 1, 2, ModBlocks.HELIUM_TANK)
                .put(0, 1, 3, ModBlocks.FUSION_ENGINE).put(-1, 1, 2, ModBlocks.BOOSTER).put(1, 1, 2, ModBlocks.BOOSTER).top(6);
    }

    public Iterable<Piece> pieces() { return pieces; }

    public int cabin() { return 1; }

    public static BlockPos at(BlockPos core, Direction facing, Piece piece) {
        BlockPos o = piece.offset();
        return core.offset(switch (facing) {
            case SOUTH -> new BlockPos(-o.getX(), o.getY(), -o.getZ());
            case EAST -> new BlockPos(-o.getZ(), o.getY(), o.getX());
            case WEST -> new BlockPos(o.getZ(), o.getY(), -o.getX());
            default -> o;
        });
    }

    private static Direction facing(Level level, BlockPos core) {
        BlockState state = level.getBlockState(core);
        return state.getBlock() instanceof RocketBlock ? state.getValue(RocketBlock.FACING) : Direction.NORTH;
    }

    public boolean assemble(Level level, BlockPos core) {
        Direction facing = facing(level, core);
        for (Piece piece : pieces) if (!level.getBlockState(at(core, facing, piece)).is(piece.block().get())) return false;
        for (Piece piece : pieces)
            if (level.getBlockEntity(at(core, facing, piece)) instanceof RocketPartBlockEntity part) part.setCore(core);
        return true;
    }

    public void land(ServerLevel level, BlockPos core) {
        level.setBlock(core, ModBlocks.rocket(tier).get().defaultBlockState().setValue(RocketBlock.ASSEMBLED, true), 3);
        for (Piece piece : pieces) level.setBlock(at(core, Direction.NORTH, piece), piece.block().get().defaultBlockState(), 3);
        assemble(level, core);
    }

    public void remove(ServerLevel level, BlockPos core) {
        Direction facing = facing(level, core);
        for (Piece piece : pieces) {
            BlockPos pos = at(core, facing, piece);
            if (!piece.pad() && level.getBlockState(pos).is(piece.block().get()))
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        }
    }

    public record Piece(BlockPos offset, Supplier<? extends Block> block, boolean pad) {}
}
