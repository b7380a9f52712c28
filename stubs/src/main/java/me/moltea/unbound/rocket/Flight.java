// Stand-in for the rocket mod's lift-off.
package me.moltea.unbound.rocket;

import me.moltea.unbound.api.travel.Craft;
import me.moltea.unbound.api.travel.TravelEvents;
import me.moltea.unbound.block.rocket.RocketBlock;
import me.moltea.unbound.block.rocket.RocketBlockEntity;
import me.moltea.unbound.entity.RocketEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public final class Flight {
    public static World destination(Level level, RocketBlockEntity rocket) {
        return rocket.tier().route() == Route.SPACE ? Worlds.byKey(rocket.destination()) : Worlds.of(level.dimension());
    }

    public static int cost(Level level, RocketBlockEntity rocket) {
        World to = destination(level, rocket);
        return to == null ? 1 : to.fuel();
    }

    public static boolean canLift(Level level, BlockPos pos, RocketBlockEntity rocket) {
        if (!rocket.assembled() || rocket.fuel() < cost(level, rocket) || !(level instanceof ServerLevel server)) return false;
        RocketStructure structure = RocketStructure.of(rocket.tier());
        Direction facing = level.getBlockState(pos).getValue(RocketBlock.FACING);
        for (RocketStructure.Piece piece : structure.pieces()) {
            BlockPos at = RocketStructure.at(pos, facing, piece);
            if (server.getHeight(Heightmap.Types.MOTION_BLOCKING, at.getX(), at.getZ()) > pos.getY() + structure.top) return false;
        }
        return true;
    }

    public static void launch(ServerPlayer player, RocketBlockEntity rocket) {
        var level = (ServerLevel) rocket.getLevel();
        BlockPos pos = rocket.getBlockPos();
        RocketTier tier = rocket.tier();
        World to = destination(level, rocket);
        String refusal = to == null ? "no destination chosen"
                : tier.route() == Route.SPACE && !tier.reaches(to.tier()) ? to.key() + " is out of reach"
                : !canLift(level, pos, rocket) ? "cannot lift: needs assembly, " + cost(level, rocket) + " fuel and open sky" : null;
        if (refusal != null) {
            player.displayClientMessage(Component.literal(refusal), true);
            return;
        }
        TravelEvents.LAUNCH.fire(player, to, GlobalPos.of(level.dimension(), pos), Craft.of(tier));
        var flight = new RocketEntity(level, tier, to, Math.max(0, rocket.fuel() - cost(level, rocket)), rocket.contents());
        flight.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0f, 0f);
        level.addFreshEntity(flight);
        rocket.clearContent();
        RocketStructure.of(tier).remove(level, pos);
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        player.startRiding(flight, true);
    }
}
