// Stand-in for the FTB Teams mod.
package dev.ftb.mods.ftbteams;

import dev.ftb.mods.ftbteams.api.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.data.TeamManagerImpl;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;

@Mod("ftbteams")
public final class FTBTeams {
    public FTBTeams(IEventBus modBus) {
        NeoForge.EVENT_BUS.addListener((ServerStartedEvent event) -> FTBTeamsAPI.setServer(event.getServer()));
        NeoForge.EVENT_BUS.addListener((ServerStoppingEvent event) -> FTBTeamsAPI.setServer(null));
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedInEvent event) -> {
            var player = (ServerPlayer) event.getEntity();
            TeamManagerImpl.of(player.server).login(player);
        });
    }
}
