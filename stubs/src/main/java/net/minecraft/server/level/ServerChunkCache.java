// Stand-in for net.minecraft.server.level.ServerChunkCache (generated skeleton: members the mod calls).
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;

public class ServerChunkCache {
    protected ServerChunkCache() {}
    public <T> void addRegionTicket(TicketType<T> p0, ChunkPos p1, int p2, T p3) { throw new UnsupportedOperationException(); }
    public <T> void removeRegionTicket(TicketType<T> p0, ChunkPos p1, int p2, T p3) { throw new UnsupportedOperationException(); }
}
