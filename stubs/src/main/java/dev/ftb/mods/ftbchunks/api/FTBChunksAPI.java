// Stand-in for FTB Chunks' API entry point.
package dev.ftb.mods.ftbchunks.api;

import dev.ftb.mods.ftbchunks.data.ClaimedChunks;
import dev.ftb.mods.ftbteams.api.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.api.Team;

public class FTBChunksAPI {
    private static final API API = () -> ClaimedChunks.of(FTBTeamsAPI.api().getManager().getServer());

    public static API api() { return API; }

    public interface API {
        ChunkManager getManager();
    }

    public interface ChunkManager {
        ChunkTeamData getOrCreateData(Team team);
    }
}
