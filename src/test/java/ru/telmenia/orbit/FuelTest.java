/*
 * Checks refined fuel on rocket blocks and the upkeep of a built ship, using StarshipTest's
 * helpers for players, rocket building and running lines. The setup makes a crew of two plus one
 * outsider, then moves both crew members back to the overworld where the rockets are built.
 */
package ru.telmenia.orbit;

import static me.moltea.unbound.rocket.RocketTier.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.telmenia.orbit.StarshipTest.build;
import static ru.telmenia.orbit.StarshipTest.player;
import static ru.telmenia.orbit.StarshipTest.run;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J13, J19: refined fuel for ship rockets, fuel, plates and crew for ships. */
class FuelTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
        player("al", 0, 40);
        player("bob", 10, 40);
        player("cy", 20, 40);
        run("/orbit admin create al true Alpha", "tick 100", "/orbit admin join bob 1",
                "as al tp minecraft:overworld 0 66 40", "as bob tp minecraft:overworld 10 66 40");
    }

    /** J13: refined fuel, on the rocket block or a part, adds one unit up to a full tank; creative keeps it; a fusion rocket refuses it. */
    @Test
    void refinedFuelFillsRocket() {
        // Five canisters are held. The creative use adds 1/4 and keeps its canister. Survival uses
        // on the part at 0 66 2 and then on the block reach 4/4 with two canisters left. The next
        // use reports a full tank and keeps its canister, and the heavy rocket refuses fuel, so
        // two remain.
        String out = run(build("al", LUNAR, 0, 66, 0), build("al", HEAVY, 40, 66, 0), "tick", "as al hold fmorbit:refined_fuel 5",
                "gamemode al creative", "as al use 0 66 0", "gamemode al survival", "as al use 0 66 2", "as al use 0 66 0",
                "as al use 0 66 0", "as al use 0 66 0", "as al use 40 66 0", "as al inv");
        assertTrue(out.contains("[al] actionbar: Топливо: 1/4") && out.contains("[al] actionbar: Топливо: 4/4"), out);
        assertTrue(out.contains("[al] actionbar: Бак полон."), out);
        assertTrue(out.contains("[al] actionbar: Этой ракете нужно другое топливо."), out);
        assertTrue(out.contains("[al] slot 0 (held): 2 fmorbit:refined_fuel"), out);
    }

    /** J19: a dented ship is patched by max(4, 60 / 12) = 5 per plate and takes one canister of refined fuel; its owner's crew mate may board it, no one else. */
    @Test
    void shipUpkeep() {
        // The pressed rocket becomes a ship entity, whose number StarshipTest.ship reads from the
        // entities listing.
        String made = run(build("al", INTERPLANETARY, 80, 66, 0), "tick", "as al press 80 66 0 0",
                "as al tp minecraft:overworld 80 66 40", "entities minecraft:overworld");
        String id = StarshipTest.ship(made);
        // The explosion under the ship dents its hull. The outsider is refused boarding while the
        // crew mate rides, one canister gives 1000 of 8000 fuel, and two plates are then fitted
        // one after another.
        String out = run("explode minecraft:overworld 80 65 0 3", "tick 20", "as cy interact " + id, "as bob interact " + id,
                "where bob", "as bob tp minecraft:overworld 10 66 40", "as al hold fmorbit:refined_fuel", "as al interact " + id,
                "as al hold unbound:hull_plate 2", "as al interact " + id, "as al interact " + id);
        assertTrue(out.contains("[cy] actionbar: This ship belongs to al"), out);
        assertTrue(out.contains(" riding #" + id), out);
        assertTrue(out.contains("[al] actionbar: Fuel 1000/8000"), out);
        Matcher hull = Pattern.compile("Hull (\\d+)/60").matcher(out);
        assertTrue(hull.find(), out);
        int first = Integer.parseInt(hull.group(1));
        // The first reading must be below 55 so that a whole 5-point patch fits under the 60
        // maximum. The second reading then equals the first plus max(4, 60 / 12) = 5.
        assertTrue(hull.find() && first < 55, out);
        assertEquals(first + 5, Integer.parseInt(hull.group(1)));
    }
}
