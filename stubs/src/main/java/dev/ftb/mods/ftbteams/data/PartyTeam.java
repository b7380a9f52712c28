// Stand-in for dev.ftb.mods.ftbteams.data.PartyTeam (generated skeleton: members the mod calls).
package dev.ftb.mods.ftbteams.data;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import dev.ftb.mods.ftbteams.api.Team;
import java.util.Collection;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

public abstract class PartyTeam implements Team {
    protected PartyTeam() {}
    public void join(ServerPlayer p0) throws CommandSyntaxException { throw new UnsupportedOperationException(); }
    public void join(ServerPlayer p0, GameProfile p1) throws CommandSyntaxException { throw new UnsupportedOperationException(); }
    public void invite(ServerPlayer p0, Collection<GameProfile> p1) throws CommandSyntaxException { throw new UnsupportedOperationException(); }
    public void leave(UUID p0) throws CommandSyntaxException { throw new UnsupportedOperationException(); }
    public boolean isOwner(UUID p0) { throw new UnsupportedOperationException(); }
}
