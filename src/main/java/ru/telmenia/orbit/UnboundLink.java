/*
 * Registers a "belt" travel destination with Unbound and listens for launches into the belt
 * dimension. For a player with a crew home, such a launch binds the landing site to the home pad.
 * The listener and site() both use Crews.homeOf and Cells.inside to test whether a position
 * already lies in the home cell. site() always opens the belt first, then stores the pad in the
 * player's progress under a fixed key.
 */
package ru.telmenia.orbit;

import me.moltea.unbound.api.AddonContext;
import me.moltea.unbound.api.UnboundAddon;
import me.moltea.unbound.api.travel.Craft;
import me.moltea.unbound.api.travel.DestinationSpec;
import me.moltea.unbound.api.travel.Travel;
import me.moltea.unbound.api.travel.TravelEvents;
import me.moltea.unbound.progress.ProgressManager;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

/** Registers the belt destination with Unbound and handles launches towards it. */
public final class UnboundLink implements UnboundAddon {
    /**
     * The key under which the belt landing site is read and written in each player's progress.
     */
    private static final String WORLD = "fmorbit.belt";

    @Override
    public void register(AddonContext context) {
        // Unbound is expected to call this once with its addon context; the destination values are
        // passed through as given.
        Travel.addDestination(context, new DestinationSpec("belt")
                .dimension(Dims.BELT)
                .craft(Craft.LUNAR_ROCKET)
                .fuel(1)
                .orbit(1f)
                .gravity(0.6f)
                .name("destination.fmorbit.belt")
                .mapAngle(14f)
                .body(0.25, 14f));

        // The listener fires for every launch, so it first filters on the destination's dimension.
        TravelEvents.LAUNCH.register((player, destination, origin, craft) -> {
            if (!destination.dimension().equals(Dims.BELT)) {
                return;
            }

            /* Unless the player already stands in their home cell, the landing goes to the home pad. */
            OrbitData.Home home = Crews.homeOf(player);

            // A player with no home is left alone, as is one who launches from inside the home
            // cell.
            if (home != null && !Cells.inside(home.center(), player.blockPosition())) {
                site(player, home.pad);
            }
        });
    }

    /**
     * Opens the belt for the player and binds the landing site to the given pad, unless the site
     * already bound lies inside the player's home cell.
     */
    static void site(ServerPlayer player, BlockPos pad) {
        // The belt is opened before the site lookup, so it stays open even if the lookup returns
        // early or throws.
        Pilot.openBelt(player);

        try {
            BlockPos bound = ProgressManager.of(player).site(WORLD);
            OrbitData.Home home = Crews.homeOf(player);

            // A site already bound inside the home cell is kept rather than replaced by the pad.
            if (bound != null && home != null && Cells.inside(home.center(), bound)) {
                return;
            }

            // Otherwise the pad replaces any other site, and it is also bound when nothing was
            // bound before.
            ProgressManager.of(player).setSite(WORLD, pad);
        } catch (RuntimeException | LinkageError e) {
            // Failures are only logged. LinkageError is caught alongside runtime errors, so a
            // linking failure in the progress API does not escape into the launch.
            FmOrbit.LOG.warn("fmorbit: cannot set the landing site of {}", player.getGameProfile().getName(), e);
        }
    }
}
