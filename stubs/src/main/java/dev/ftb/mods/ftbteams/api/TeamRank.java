// Stand-in for FTB Teams' rank of a player in a team.
package dev.ftb.mods.ftbteams.api;

/**
 * Omits FTB Teams' ENEMY and ALLY ranks.
 */
public enum TeamRank {
    NONE, INVITED, MEMBER, OFFICER, OWNER;

    public boolean isMemberOrBetter() { return compareTo(MEMBER) >= 0; }
    public boolean isOfficerOrBetter() { return compareTo(OFFICER) >= 0; }
    public boolean isOwner() { return this == OWNER; }
}
