// Stand-in for dev.ftb.mods.ftbteams.api.FTBTeamsAPI (generated skeleton: members the mod calls).
package dev.ftb.mods.ftbteams.api;


public class FTBTeamsAPI {
    protected FTBTeamsAPI() {}
    public static FTBTeamsAPI.API api() { throw new UnsupportedOperationException(); }
    public static interface API {
        TeamManager getManager();
        boolean isManagerLoaded();
    }
}
