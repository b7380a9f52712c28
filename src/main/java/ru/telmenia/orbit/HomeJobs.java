package ru.telmenia.orbit;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.TicketType;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Asteroid construction queue.
 *
 * Jobs run one at a time (FIFO) at the end of the server tick and spend at most
 * {@link #BUDGET_MS} ms per tick. While a job runs, a region ticket keeps the
 * asteroid's chunks loaded.
 */
public final class HomeJobs {
    private HomeJobs() {}

    /** ms/tick: half of a 50 ms tick. */
    private static final long BUDGET_MS = 25;

    /** Region ticket that keeps the asteroid's chunks loaded while it is built. */
    private static final TicketType<ChunkPos> TICKET = TicketType.create(
            "fmorbit_home", Comparator.comparingLong(ChunkPos::toLong), 2400);

    /**
     * Only the head job runs; jobs leave the queue only when they finish, when a step throws, or
     * when the server stops.
     */
    private static final Deque<Job> QUEUE = new ArrayDeque<>();

    private static final class Job {
        final UUID player;
        final String name;
        final int index;
        final List<Runnable> steps;
        final Runnable done;
        /**
         * Set when the job is queued, so the logged build time includes time spent waiting behind
         * other jobs.
         */
        final long started = System.currentTimeMillis();
        /**
         * Index of the next step to run. It only moves forward, and it has already advanced past a
         * step that threw.
         */
        int at;

        Job(UUID player, String name, int index, List<Runnable> steps, Runnable done) {
            this.player = player;
            this.name = name;
            this.index = index;
            this.steps = steps;
            this.done = done;
        }
    }

    /**
     * Counts waiting jobs as well as the running head job.
     */
    public static boolean busy(UUID player) {
        return QUEUE.stream().anyMatch(j -> j.player.equals(player));
    }

    /** Whether a queued job is building the asteroid with this index. */
    public static boolean reserved(int index) {
        return QUEUE.stream().anyMatch(j -> j.index == index);
    }

    /** Queue the asteroid build; {@code done} runs when it's complete. */
    public static void start(ServerPlayer player, ServerLevel level, OrbitData.Home home, Runnable done) {
        List<Runnable> steps = new ArrayList<>();
        BlockPos c = home.center();
        // half-width of the area to pre-generate, in blocks
        int R = (int) Math.ceil(HomeBuilder.RX * 1.4) + 2;
        ChunkPos centre = new ChunkPos(c);
        // R = ceil(92.4) + 2 = 95 blocks, so the ticket radius is (95 >> 4) + 2 = 7 chunks. This
        // is the first step, so the chunks stay loaded before any are generated. The matching
        // remove is the last step.
        steps.add(() -> level.getChunkSource().addRegionTicket(TICKET, centre, (R >> 4) + 2, centre));
        // The arithmetic shift floors negative coordinates too. For centre x 0 that gives -95 >> 4
        // = -6 to 95 >> 4 = 5, which is 12 chunks per axis and 144 load steps.
        for (int cx = (c.getX() - R) >> 4; cx <= (c.getX() + R) >> 4; cx++) {
            for (int cz = (c.getZ() - R) >> 4; cz <= (c.getZ() + R) >> 4; cz++) {
                int fx = cx, fz = cz;
                // One chunk per step, so the time budget can stop the job between chunks.
                steps.add(() -> level.getChunk(fx, fz));
            }
        }
        // Build steps run only after every chunk in the area has been loaded.
        steps.addAll(HomeBuilder.plan(level, home));
        steps.add(() -> level.getChunkSource().removeRegionTicket(TICKET, centre, (R >> 4) + 2, centre));

        QUEUE.add(new Job(player.getUUID(), player.getGameProfile().getName(), home.index, steps, done));
        player.displayClientMessage(Component.literal("Строим твой астероид…").withStyle(ChatFormatting.AQUA), true);
    }

    @SubscribeEvent
    public static void tick(ServerTickEvent.Post event) {
        // Only the head job gets time, so jobs finish in the order they were queued.
        Job job = QUEUE.peek();
        if (job == null) return;
        long start = System.nanoTime();
        try {
            // The budget is checked only between steps. A single slow step runs to its end, and at
            // least one step runs each tick.
            while (job.at < job.steps.size() && System.nanoTime() - start < BUDGET_MS * 1_000_000L) {
                job.steps.get(job.at++).run();
            }
        } catch (RuntimeException e) {
            // One crash in generation doesn't block the rest of the queue.
            QUEUE.poll();
            FmOrbit.LOG.error("fmorbit: building asteroid #{} for {} failed", job.index, job.name, e);
            // The player may be offline. In that case nobody is told, and done is never run for a
            // failed job.
            ServerPlayer p = event.getServer().getPlayerList().getPlayer(job.player);
            if (p != null) Crews.fail(p, Component.literal("Астероид не построился, напиши администрации."));
            return;
        }
        ServerPlayer p = event.getServer().getPlayerList().getPlayer(job.player);
        if (job.at < job.steps.size()) {
            // Progress — but not every tick, otherwise it's just noise.
            if (p != null && event.getServer().getTickCount() % 5 == 0) {
                // Integer percent. For example, 37 of 200 steps shows 18 %.
                p.displayClientMessage(Component.literal("Строим твой астероид: "
                        + (100 * job.at / job.steps.size()) + " %")
                        .withStyle(ChatFormatting.AQUA), true);
            }
            return;
        }
        // The job is removed before done runs, so busy() and reserved() already report false for
        // it inside done.
        QUEUE.poll();
        FmOrbit.LOG.info("fmorbit: asteroid #{} for {} built in {} ms ({} steps)",
                job.index, job.name, System.currentTimeMillis() - job.started, job.steps.size());
        // Runs even if the player has gone offline.
        job.done.run();
    }

    /** Unfinished jobs are dropped on shutdown. */
    @SubscribeEvent
    public static void stopping(ServerStoppingEvent event) {
        QUEUE.clear();
    }
}
