/*
 * Checks the hub station: an admin rebuild that restores blocks without doubling labels, refusals
 * of changes, item use, harm, explosions and mobs, and automatic feeding. The setup makes one
 * plain player and one op in creative, so the op's break goes through where the plain player's is
 * cancelled.
 */
package ru.telmenia.orbit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J2, J3: the hub station and its rules. */
class HubTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
        Host.run("login lia", "login mo", "op mo", "gamemode mo creative");
    }

    /** J2: rebuildhub lays the station again (a block an op broke comes back) with its six labels, not twelve; players may not. */
    @Test
    void rebuildKeepsSixLabels() {
        // The op breaks a hub block, the plain player's rebuild is rejected as a command error,
        // and the console rebuilds twice so that duplicated labels would show.
        String out = Host.run("as mo break 0 100 5", "as lia /orbit admin rebuildhub", "/orbit admin rebuildhub",
                "/orbit admin rebuildhub", "block unbound:fm_hub 0 100 5", "entities unbound:fm_hub");
        assertTrue(out.contains("[mo] broke minecraft:iron_block") && out.contains("[lia] chat: Incorrect argument for command"), out);
        assertTrue(out.contains("[console] Хаб перестроен") && out.contains("0, 100, 5: minecraft:iron_block"), out);
        // Splitting with limit -1 gives one part more than matches. With each label listed twice,
        // 12 matches give 13 parts and 13 / 2 = 6, while twelve labels would give 12.
        assertEquals(6, out.split("minecraft:text_display", -1).length / 2, out);
        assertTrue(out.contains("at -9.5 107.0 -12.6 tags [fmorbit_hub]"), out);
    }

    /** J3: no breaking, placing or using but terminals; only food and books in the hand; no harm but /kill; no explosions or mobs. */
    @Test
    void hubRefusesChangesHarmAndMobs() {
        String out = Host.run("as lia break 0 100 6", "as lia place 0 101 6 minecraft:dirt", "as lia use 0 100 6",
                "as lia use 12 101 -13", "as lia hold minecraft:bread", "as lia useitem", "as lia hold minecraft:written_book",
                "as lia useitem", "as lia hold fmorbit:raw_fuel", "as lia useitem", "as lia hurt 5",
                "explode unbound:fm_hub 0 101 6 4", "spawn unbound:fm_hub minecraft:zombie 0 101 6", "as lia hurt 40 kill");
        for (String line : new String[] {"[lia] break cancelled at 0, 100, 6", "[lia] place cancelled at 0, 101, 6",
                "[lia] use 0, 100, 6: FAIL", "[lia] screen: Орбита", "[lia] use item: PASS\n> as lia hold minecraft:written_book",
                "[lia] use item: PASS\n> as lia hold fmorbit:raw_fuel", "[lia] use item: FAIL", "[lia] no damage, health 20.0",
                "explosion cancelled", "spawn of minecraft:zombie refused", "[lia] chat: lia died (generic_kill)"}) {
            assertTrue(out.contains(line), line + "\n" + out);
        }
    }

    /** J3: players in the hub are fed up every 40 ticks. */
    @Test
    void hubKeepsPlayersFed() {
        // The stand-in's hunger never drains, so the player is made hungry by hand.
        Host.server.getPlayerList().getPlayerByName("lia").getFoodData().setFoodLevel(3);
        // Forty ticks are enough for one feeding pass to raise food from 3 to 20.
        assertTrue(Host.run("tick 40", "where lia").contains("food 20"));
    }
}
