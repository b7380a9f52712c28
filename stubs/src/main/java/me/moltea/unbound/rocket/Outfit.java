// Stand-in for the rocket mod's outfit.
package me.moltea.unbound.rocket;

import java.util.EnumSet;
import java.util.Set;
import me.moltea.unbound.registry.ModBlocks;

public final class Outfit {
    private final Set<RocketModule> modules = EnumSet.noneOf(RocketModule.class);

    public Outfit(RocketStructure structure) {
        for (RocketStructure.Piece piece : structure.pieces()) {
            if (piece.block() == ModBlocks.ROCKET_FIN) modules.add(RocketModule.LANDING_GEAR);
            if (piece.block() == ModBlocks.BOOSTER) modules.add(RocketModule.RETURN_STAGE);
            if (piece.block() == ModBlocks.HABITAT_MODULE) modules.add(RocketModule.SOLAR_ARRAY);
        }
    }

    public boolean has(RocketModule module) { return modules.contains(module); }
}
