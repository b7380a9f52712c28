/*
 * Drives the shared host through console lines to check flights: rockets launched to the moon and
 * to the belt, and a lunar ship steered through its star map. Each test builds its rockets with
 * StarshipTest.build at its own x, so one test's pads never meet another's. Each test then
 * searches the single text that run returns for chat, actionbar, block and position lines. The
 * tests rely on host state: start creates al's asteroid, and beltLandingOnHomePad expects the pad
 * at 0, 102, 4 to hold a wreck until the test repairs it.
 */
package ru.telmenia.orbit;

import static me.moltea.unbound.rocket.RocketTier.*;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.telmenia.orbit.StarshipTest.build;
import static ru.telmenia.orbit.StarshipTest.player;
import static ru.telmenia.orbit.StarshipTest.run;

import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J16, J20, J21: rockets and ships flown from the console to the moon and the belt. */
class ShipFlightTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
        // al waits at z 40, over 16 blocks from the rockets built at z 0, so under the J14 rule
        // they stay rocket blocks and don't become ships.
        player("al", 0, 40);
        run("/orbit admin create al true Alpha", "tick 100", "as al tp minecraft:overworld 0 66 40");
    }

    /** J16 and J14: an unfuelled interplanetary rocket lifts (a sounding one does not), keeps its boosters and lands on the moon beside the lava at its spawn. */
    @Test
    void rocketLandsAwayFromLava() {
        // Lava goes onto the moon at 0, 61, 0 before the flight, so the landing spot is taken;
        // button 1 on the sounding rocket must fail, and button 1 on the interplanetary one keeps
        // the rocket mod's launch.
        String out = run("as al tp unbound:moon 0 61 0", "as al place 0 61 0 minecraft:lava", "as al tp minecraft:overworld 0 66 40",
                build("al", INTERPLANETARY, 0, 66, 0), build("al", SOUNDING, 40, 66, 0), "tick", "as al press 40 66 0 1",
                "as al press 0 66 0 1", "as al launch moon", "tick 40", "block unbound:moon -5 61 2");
        assertTrue(out.contains("[al] actionbar: cannot lift: needs assembly, 1 fuel and open sky"), out);
        // The lava at 0, 61, 0 moves the landing 4 blocks west, to -4, 61, 0.
        assertTrue(out.contains("[al] chat: Landed: moon -4, 61, 0"), out);
        // -5, 61, 2 lies one block west and two south of the landing at -4, 61, 0, so a booster
        // found there shows the structure landed whole.
        assertTrue(out.contains("-5, 61, 2: unbound:booster"), out);
    }

    /** J16 and J20: a rocket launched to the belt lands near the home pad while the wreck takes it, and on the pad once it is free. */
    @Test
    void beltLandingOnHomePad() {
        // al stands at z 40, 40 blocks from the rocket at z 0, which keeps it a rocket that button
        // 1 can launch.
        String taken = run("as al tp minecraft:overworld 100 66 40", build("al", LUNAR, 100, 66, 0), "tick",
                "as al press 100 66 0 1", "as al launch fmorbit.belt", "tick 40");
        assertTrue(taken.contains("[al] chat: Landed: fmorbit.belt "), taken);
        // While the wreck stands on the home pad at 0, 102, 4, the rocket must land somewhere else
        // nearby.
        assertFalse(taken.contains("Landed: fmorbit.belt 0, 102, 4"), taken);
        // Eight hull plates and then four refined fuel on 0, 102, 4 repair the wreck as in
        // WreckTest, which frees the pad for a second lunar rocket built at the same spot.
        String free = run("as al hold unbound:hull_plate 8", Collections.nCopies(8, "as al use 0 102 4").toArray(String[]::new),
                "as al hold fmorbit:refined_fuel 4", Collections.nCopies(4, "as al use 0 102 4").toArray(String[]::new),
                "as al tp minecraft:overworld 100 66 40", build("al", LUNAR, 100, 66, 0), "tick", "as al press 100 66 0 1",
                "as al launch fmorbit.belt", "tick 40");
        // With the wreck gone, the landing is exactly the pad's spot.
        assertTrue(free.contains("[al] chat: Landed: fmorbit.belt 0, 102, 4"), free);
    }

    /** J21 and J20: riding a lunar ship, the map offers the hub-like station and Earth but not Mars, and the way back is ready;
     *  the ship flies to the belt at least 60 blocks over the home pad; an unfuelled one does not go. */
    @Test
    void shipMapAndBeltArrival() {
        // Button 0 boards the rocket without fuel, so "launch moon" fails; al then steps off, and
        // an admin-spawned lunar ship is listed so its id can be read.
        String out = run("as al tp minecraft:overworld 200 66 40", build("al", LUNAR, 200, 66, 0), "tick", "as al press 200 66 0 0",
                "as al launch moon", "as al tp minecraft:overworld 200 66 40", "/orbit admin ship al lunar", "entities minecraft:overworld");
        assertTrue(out.contains("[al] actionbar: not enough fuel"), out);
        // ship(out) takes the last id listed, which is the ship the admin command just spawned;
        // Mars is tried first, so its refusal shows in the same output.
        String flown = run("as al interact " + StarshipTest.ship(out), "as al starmap", "as al launch mars",
                "as al launch fmorbit.belt", "where al");
        assertTrue(flown.contains("starmap: Orbital station: landable") && flown.contains("starmap: Earth: landable"), flown);
        assertTrue(flown.contains("starmap: Mars: not landable") && flown.contains("starmap: way back: ready"), flown);
        assertTrue(flown.contains("[al] actionbar: cannot land on Mars"), flown);
        // y 163.06 is over 61 blocks above the home pad at y 102, which meets the "at least 60
        // blocks" rule.
        assertTrue(flown.contains("[al] at unbound:fm_belt 0.50 163.06 5.25"), flown);
    }
}
