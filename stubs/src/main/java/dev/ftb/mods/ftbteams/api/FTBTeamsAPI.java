// Stand-in for FTB Teams' API entry point.
package dev.ftb.mods.ftbteams.api;

import dev.ftb.mods.ftbteams.data.TeamManagerImpl;
import net.minecraft.server.MinecraftServer;

public class FTBTeamsAPI {
    private static MinecraftServer server;
    private static final API API = new API() {
        @Override
        public TeamManager getManager() { return TeamManagerImpl.of(server); }

        @Override
        public boolean isManagerLoaded() { return server != null; }
    };

    public static API api() { return API; }

    public static void setServer(MinecraftServer running) { server = running; }

    public interface API {
        TeamManager getManager();
        boolean isManagerLoaded();
    }
}
