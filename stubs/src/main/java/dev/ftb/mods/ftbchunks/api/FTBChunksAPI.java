// Stand-in for dev.ftb.mods.ftbchunks.api.FTBChunksAPI (generated skeleton: members the mod calls).
package dev.ftb.mods.ftbchunks.api;

import dev.ftb.mods.ftbteams.api.Team;

public class FTBChunksAPI {
    protected FTBChunksAPI() {}
    public static FTBChunksAPI.API api() { throw new UnsupportedOperationException(); }
    public static interface API {
        FTBChunksAPI.ChunkManager getManager();
    }
    public static interface ChunkManager {
        ChunkTeamData getOrCreateData(Team p0);
    }
}
