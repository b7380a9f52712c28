// Stand-in for FTB Teams' personal team.
package dev.ftb.mods.ftbteams.data;

import java.util.UUID;

public class PlayerTeam extends BaseTeam {
    PlayerTeam(TeamManagerImpl manager, UUID player, String name) { super(manager, player, name); }

    @Override
    public boolean isPartyTeam() { return false; }
}
