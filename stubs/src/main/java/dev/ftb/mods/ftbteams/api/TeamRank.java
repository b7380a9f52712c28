// Stand-in for dev.ftb.mods.ftbteams.api.TeamRank (generated skeleton: members the mod calls).
package dev.ftb.mods.ftbteams.api;


public enum TeamRank {
    INVITED;
    public boolean isOfficerOrBetter() { throw new UnsupportedOperationException(); }
    public boolean isOwner() { throw new UnsupportedOperationException(); }
}
