package ru.telmenia.orbit;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerRespawnPositionEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Routing by player, not by world.
 *
 * A player without a crew home belongs in the hub; a player with one is sent
 * to the home asteroid in the belt on login, respawn and falls.
 */
public final class Routing {
    private Routing() {}

    /** Builds the hub once the server has started. */
    @SubscribeEvent
    public static void started(ServerStartedEvent e) {
        // Without the hub, nothing is built and an error is logged.
        ServerLevel hub = e.getServer().getLevel(Dims.HUB);
        if (hub == null) {
            FmOrbit.LOG.error("fmorbit: hub dimension is missing");
            return;
        }
        HubBuilder.ensure(hub, OrbitData.get(e.getServer()), false);
    }

    /** Sends a player who logs in where they belong. */
    static void onLogin(ServerPlayer p) {
        OrbitData.Home home = Crews.homeOf(p);
        if (home == null) {
            // no home yet: the hub is the only place
            if (!p.level().dimension().equals(Dims.HUB)) toHub(p);
            // Forced, so no bed or anchor is needed there; no chat message is sent.
            p.setRespawnPosition(Dims.HUB, BlockPos.containing(
                    HubBuilder.spawnX(), HubBuilder.spawnY(), HubBuilder.spawnZ()), 180f, true, false);
            title(p, "ОРБИТАЛЬНЫЙ ХАБ", "Свой астероид или экипаж: терминалы впереди");
        } else if (!p.level().dimension().equals(Dims.HUB)
                && !p.getRespawnDimension().equals(Dims.HUB)) {
            // outside the hub and not respawning there: only point Unbound at the home pad
            UnboundLink.site(p, home.pad);
        } else {
            // Has a home and is in the hub, or respawns in the hub: moved home only if actually in
            // the hub.
            settle(p, home, p.level().dimension().equals(Dims.HUB));
        }
        // remind about pending crew requests
        Crews.remindRequests(p);
    }

    /** Has a home: respawn on the asteroid, and when in the hub, go there right away. */
    static void settle(ServerPlayer p, OrbitData.Home home, boolean inHub) {
        p.setRespawnPosition(Dims.BELT, home.spawn, 180f, true, false);
        UnboundLink.site(p, home.pad);
        if (inHub) {
            toHome(p, home);
            title(p, home.name, "Твой астероид в поясе");
        }
    }

    /** Left the crew: respawn in the hub unless set elsewhere, and go to the hub. */
    static void unsettle(ServerPlayer p, OrbitData.Home home) {
        // A respawn point set outside the belt is kept; only a belt point or a missing one is
        // replaced.
        if (p.getRespawnDimension().equals(Dims.BELT) || p.getRespawnPosition() == null)
            p.setRespawnPosition(Dims.HUB, BlockPos.containing(
                    HubBuilder.spawnX(), HubBuilder.spawnY(), HubBuilder.spawnZ()), 180f, true, false);
        toHub(p);
        title(p, "ОРБИТАЛЬНЫЙ ХАБ", "Ты вышел из экипажа «" + home.name + "»");
    }

    static void toHub(ServerPlayer p) {
        // If the hub level is missing, the player stays where they are.
        ServerLevel hub = p.server.getLevel(Dims.HUB);
        if (hub == null) return;
        move(p, hub, HubBuilder.spawnX(), HubBuilder.spawnY(), HubBuilder.spawnZ(), 180f);
    }

    static void toHome(ServerPlayer p, OrbitData.Home home) {
        ServerLevel belt = p.server.getLevel(Dims.BELT);
        if (belt == null) return;
        BlockPos safe = safe(belt, home.spawn);
        move(p, belt, safe.getX() + 0.5, safe.getY(), safe.getZ() + 0.5, 180f);
    }

    private static void move(ServerPlayer p, ServerLevel level, double x, double y, double z, float yaw) {
        // The player is dismounted first, so no vehicle comes along.
        p.stopRiding();
        p.teleportTo(level, x, y, z, yaw, 0f);
        // Momentum and fall distance are cleared after the teleport, so there is no fall damage on
        // arrival.
        p.setDeltaMovement(Vec3.ZERO);
        p.resetFallDistance();
    }

    /** The first spot going up (within 40 blocks) with two free blocks; otherwise the given one. */
    private static BlockPos safe(ServerLevel level, BlockPos at) {
        BlockPos spot = at;
        // Checks at and up to 39 blocks above it: from y 64 that is 64 to 103, with headroom one
        // block higher.
        for (int i = 0; i < 40; i++, spot = spot.above())
            if (level.getBlockState(spot).getCollisionShape(level, spot).isEmpty()
                    && level.getBlockState(spot.above()).getCollisionShape(level, spot.above()).isEmpty())
                return spot;
        // With no free spot, the original position is used even if it is blocked.
        return at;
    }

    /** Home command: works from the hub and the belt only. */
    static void travelHome(ServerPlayer p) {
        OrbitData.Home home = Crews.homeOf(p);
        if (home == null) { Crews.fail(p, Component.literal("Дома пока нет.")); return; }
        if (!p.level().dimension().equals(Dims.HUB)
                && !p.level().dimension().equals(Dims.BELT)) {
            Crews.fail(p, Component.literal("Отсюда домой летят на звездолёте.")); return;
        }
        toHome(p, home);
    }

    /** Hub command: works from the hub itself or from inside your own asteroid's cell. */
    static void travelHub(ServerPlayer p) {
        OrbitData.Home home = Crews.homeOf(p);
        // In the belt this works only inside the player's own cell.
        boolean here = p.level().dimension().equals(Dims.HUB)
                || (p.level().dimension().equals(Dims.BELT) && home != null
                && Cells.inside(home.center(), p.blockPosition()));
        if (!here) { Crews.fail(p, Component.literal("В хаб летают со своего астероида.")); return; }
        toHub(p);
    }

    private static void title(ServerPlayer p, String main, String sub) {
        // Times are in ticks: 15 fade in, 70 stay, 25 fade out. The subtitle goes before the
        // title, which is what shows it.
        p.connection.send(new ClientboundSetTitlesAnimationPacket(15, 70, 25));
        p.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal(sub).withStyle(ChatFormatting.GRAY)));
        p.connection.send(new ClientboundSetTitleTextPacket(
                Component.literal(main).withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD)));
    }

    /** Respawn: at the vanilla point if it is usable, otherwise on the home asteroid or in the hub. */
    // LOW: runs after handlers of normal priority.
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void respawn(PlayerRespawnPositionEvent e) {
        // leaving the End keeps the vanilla handling
        if (!(e.getEntity() instanceof ServerPlayer p) || e.isFromEndFight()) return;
        DimensionTransition transition = e.getDimensionTransition();
        OrbitData.Home home = Crews.homeOf(p);

        // the vanilla point is not used when the respawn block is missing, no point is set,
        // or it fell back to the overworld from another respawn dimension
        boolean stuck = transition.missingRespawnBlock()
                || p.getRespawnPosition() == null
                || (transition.newLevel().dimension().equals(Level.OVERWORLD)
                && p.getRespawnDimension() != transition.newLevel().dimension());

        // A player without a home always goes to the hub, even when the vanilla point is usable.
        if (home == null || stuck) {
            ServerLevel level = p.server.getLevel(home == null ? Dims.HUB : Dims.BELT);
            if (level == null) return; // better to do nothing than NPE
            // The hub uses its fixed spawn; only a home spot is searched for free space.
            BlockPos safe = home == null ? null : safe(level, home.spawn);
            Vec3 at = safe == null ? new Vec3(HubBuilder.spawnX(), HubBuilder.spawnY(), HubBuilder.spawnZ())
                    : Vec3.atBottomCenterOf(safe);
            e.setDimensionTransition(new DimensionTransition(level, at, Vec3.ZERO, 180f, 0f,
                    DimensionTransition.DO_NOTHING));
            // The old respawn point is not carried over; for a home it is set again just below.
            e.setCopyOriginalSpawnPosition(false);
            if (home != null) p.setRespawnPosition(Dims.BELT, home.spawn, 180f, true, false);
        }
    }

    /**
     * A player falling below Y -12 in one of our dimensions is pulled back:
     * home with damage from the belt, otherwise to the hub.
     */
    @SubscribeEvent
    public static void tick(PlayerTickEvent.Post e) {
        // Checked every 5 ticks and only in our dimensions. Y of -12 or lower triggers it.
        if (!(e.getEntity() instanceof ServerPlayer p) || p.tickCount % 5 != 0
                || p.getY() > -12 || !Dims.ours(p.level().dimension())
                || p.isSpectator()) return;
        OrbitData.Home home = Crews.homeOf(p);
        // The hub, and players without a home, get a pull back with no damage.
        if (p.level().dimension().equals(Dims.HUB) || home == null) toHub(p);
        else {
            toHome(p, home);
            // 8 damage is four hearts; creative players take none.
            if (!p.isCreative()) p.hurt(p.damageSources().flyIntoWall(), 8);
            p.displayClientMessage(Component.literal("Страховочный трос вернул тебя на астероид")
                    .withStyle(ChatFormatting.YELLOW), true);
        }
    }

    /**
     * A player without a home who leaves for any dimension but the hub is sent
     * back to the hub. Operators and spectators are left alone.
     */
    @SubscribeEvent
    public static void changed(PlayerEvent.PlayerChangedDimensionEvent e) {
        // Permission level 2 or higher is exempt.
        if (!(e.getEntity() instanceof ServerPlayer p) || p.hasPermissions(2) || p.isSpectator()) return;
        if (e.getTo().equals(Dims.HUB) || Crews.homeOf(p) != null) return;
        // checked again on the next server task, after the change has finished
        p.server.execute(() -> {
            // Checked again when the task runs: the player may have left, joined a crew or reached
            // the hub by then.
            if (!p.hasDisconnected() && !p.level().dimension().equals(Dims.HUB)
                    && Crews.homeOf(p) == null) toHub(p);
        });
    }
}
