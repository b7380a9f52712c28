// Stand-in for FTB Teams' party team.
package dev.ftb.mods.ftbteams.data;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import dev.ftb.mods.ftbteams.api.Team;
import dev.ftb.mods.ftbteams.api.TeamRank;
import dev.ftb.mods.ftbteams.api.event.TeamEvent;
import java.util.Collection;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

public class PartyTeam extends BaseTeam {
    PartyTeam(TeamManagerImpl manager, UUID id, String name) { super(manager, id, name); }

    @Override
    public boolean isPartyTeam() { return true; }

    public boolean isOwner(UUID player) { return getRankForPlayer(player).isOwner(); }

    public void join(ServerPlayer player) throws CommandSyntaxException { join(player, player.getGameProfile()); }

    public void join(ServerPlayer player, GameProfile profile) throws CommandSyntaxException {
        if (manager.getTeamForPlayerID(profile.getId()).filter(Team::isPartyTeam).isPresent()) {
            throw new CommandSyntaxException(profile.getName() + " is already in a party");
        }
        manager.playerTeam(profile.getId(), profile.getName());
        ranks.put(profile.getId(), TeamRank.MEMBER);
        manager.setDirty();
        TeamEvent.PLAYER_JOINED_PARTY.post(new TeamEvent.JoinedParty(player, this));
    }

    public void invite(ServerPlayer inviter, Collection<GameProfile> profiles) throws CommandSyntaxException {
        if (!getRankForPlayer(inviter.getUUID()).isOfficerOrBetter()) {
            throw new CommandSyntaxException("Only the owner and officers of " + name + " can invite");
        }
        for (GameProfile profile : profiles) {
            if (getRankForPlayer(profile.getId()) == TeamRank.NONE) ranks.put(profile.getId(), TeamRank.INVITED);
        }
        manager.setDirty();
    }

    public void leave(UUID player) throws CommandSyntaxException {
        TeamRank rank = getRankForPlayer(player);
        if (!rank.isMemberOrBetter()) throw new CommandSyntaxException("Not a member of " + name);
        if (rank.isOwner() && getMembers().size() > 1) {
            throw new CommandSyntaxException("The owner of " + name + " cannot leave while others remain");
        }
        ranks.remove(player);
        boolean deleted = getMembers().isEmpty();
        if (deleted) manager.delete(this);
        manager.setDirty();
        ServerPlayer online = manager.getServer().getPlayerList().getPlayer(player);
        TeamEvent.PLAYER_LEFT_PARTY.post(new TeamEvent.LeftParty(online, this, deleted));
    }
}
