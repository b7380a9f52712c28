// Stand-in for Minecraft's chunk source.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.ChunkPos;

public class ServerChunkCache {
    private final ServerLevel level;
    private final List<Ticket> tickets = new ArrayList<>();

    public record Ticket(TicketType<?> type, ChunkPos pos, int radius, Object key, long expires) {}

    public ServerChunkCache(ServerLevel level) { this.level = level; }

    public <T> void addRegionTicket(TicketType<T> type, ChunkPos pos, int radius, T key) {
        long expires = type.timeout() > 0 ? level.getGameTime() + type.timeout() : Long.MAX_VALUE;
        tickets.add(new Ticket(type, pos, radius, key, expires));
        // The whole square loads at once here, unlike Minecraft, where a ticket only schedules
        // loading.
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++) level.getChunk(pos.x + x, pos.z + z);
    }

    public <T> void removeRegionTicket(TicketType<T> type, ChunkPos pos, int radius, T key) {
        tickets.removeIf(t -> t.type() == type && t.pos().equals(pos) && t.radius() == radius && t.key().equals(key));
    }

    void tick() { tickets.removeIf(t -> t.expires() <= level.getGameTime()); }
}
