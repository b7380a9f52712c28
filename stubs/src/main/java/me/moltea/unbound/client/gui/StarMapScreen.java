// Stand-in for the rocket mod's star map.
package me.moltea.unbound.client.gui;

import java.util.ArrayList;
import java.util.List;
import me.moltea.unbound.entity.RocketEntity;
import me.moltea.unbound.rocket.Outfit;
import me.moltea.unbound.rocket.RocketModule;
import me.moltea.unbound.rocket.RocketStructure;
import me.moltea.unbound.space.ShipEntity;
import me.moltea.unbound.space.SpaceMap;
import net.minecraft.world.entity.player.Player;

public class StarMapScreen {
    private final Player player;

    public StarMapScreen(Player player) { this.player = player; }

    public List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (SpaceMap.Body body : SpaceMap.bodies())
            lines.add(body + (SpaceMap.landable(body, player) ? ": landable" : ": not landable"));
        List<RocketModule> missing = wayBack();
        lines.add(missing == null ? "way back: no craft" : missing.isEmpty() ? "way back: ready" : "way back: missing " + missing);
        return lines;
    }

    public List<RocketModule> wayBack() {
        Outfit outfit = player.getVehicle() instanceof ShipEntity ship ? new Outfit(RocketStructure.of(ship.tier()))
                : player.getVehicle() instanceof RocketEntity rocket ? new Outfit(RocketStructure.of(rocket.tier())) : null;
        if (outfit == null) return null;
        List<RocketModule> missing = new ArrayList<>();
        for (RocketModule module : RocketModule.values()) if (!outfit.has(module)) missing.add(module);
        return missing;
    }
}
