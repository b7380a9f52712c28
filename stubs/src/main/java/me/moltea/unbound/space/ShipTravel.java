// Stand-in for the rocket mod's ship travel.
package me.moltea.unbound.space;

import java.util.List;
import java.util.Set;
import me.moltea.unbound.progress.ProgressManager;
import me.moltea.unbound.rocket.World;
import me.moltea.unbound.space.ship.ShipRecords;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public final class ShipTravel {
    private static final int ARRIVAL_HEIGHT = 20;

    public static void fly(ShipEntity ship, ServerPlayer pilot, SpaceMap.Body body) {
        World world = body.world();
        ServerLevel level = world == null ? null : ship.level().getServer().getLevel(world.dimension());
        float cost = world == null ? 0 : world.fuel() * 1000f;
        String refusal = level == null || !SpaceMap.landable(body, pilot) ? "cannot land on " + body
                : ship.kit().wrecked() ? "the ship is wrecked"
                : ship.kit().fuel() < cost ? "not enough fuel" : null;
        if (refusal != null) {
            pilot.displayClientMessage(Component.literal(refusal), true);
            return;
        }
        ship.kit().setFuel(ship.kit().fuel() - cost);
        BlockPos site = ProgressManager.of(pilot).site(world.key());
        BlockPos at = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, site != null ? site : level.getSharedSpawnPos());
        transfer(ship, level, Vec3.atBottomCenterOf(at.above(ARRIVAL_HEIGHT)), Vec3.ZERO, new float[] {ship.getYRot(), 0f});
    }

    private static void transfer(ShipEntity ship, ServerLevel level, Vec3 exit, Vec3 motion, float[] rotation) {
        List<Entity> crew = ship.getPassengers();
        ship.teleportTo(level, exit.x, exit.y, exit.z, Set.of(), rotation[0], rotation[1]);
        ship.setDeltaMovement(motion);
        for (Entity member : crew) {
            member.teleportTo(level, exit.x, exit.y, exit.z, Set.of(), member.getYRot(), member.getXRot());
            member.startRiding(ship, true);
        }
        ShipRecords.update(ship, false);
    }
}
