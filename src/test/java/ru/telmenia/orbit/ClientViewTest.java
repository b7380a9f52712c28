/*
 * Checks what a logged-in client is shown in the orbit worlds, by running console lines through
 * Host and reading the printed sky, space view, render, particle and ship lines. The setup creates
 * two crews and ticks long enough for both asteroids to be built. All tests share that one server.
 * wreckDrawingFollowsRepair relies on the second crew's wreck at x 1536, where the second belt
 * cell lies.
 */
package ru.telmenia.orbit;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J26: what a player's client shows of the mod; the wreck drawn through WreckRenderer (issue 4). */
class ClientViewTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
        // Ticking 700 lets both builds finish. The wreck coordinates below assume the first cell
        // at x 0 and the second at x 1536.
        Host.run("login carol", "login dave", "/orbit admin create carol true Carol", "/orbit admin create dave true Dave", "tick 700");
    }

    /** J26: empty sky and space view in the belt, the torn wreck with its label, smoke and sparks, a ridden ship. */
    @Test
    void clientShowsTheOrbitView() {
        String sky = Host.run("client carol", "sky");
        assertTrue(sky.contains("[carol] sky: sun none, bodies [], clouds false"), sky);
        assertTrue(sky.contains("[carol] space: unbound:solar_system from (380.0, -300.0, -1150.0)"), sky);
        String wreck = Host.run("render unbound:fm_belt 0 102 4");
        // An unrepaired wreck hides all eight plate bones, which matches the 0/8 plating label
        // checked next.
        assertTrue(wreck.contains("wreck.geo.json bones root; hidden plate_0 plate_1 plate_2 plate_3 plate_4 plate_5 plate_6 plate_7"), wreck);
        assertTrue(wreck.contains("text NORMAL \"Разбитый звездолёт\"") && wreck.contains("text NORMAL \"Обшивка: 0/8\""), wreck);
        String smoke = Host.run("tick 200");
        assertTrue(smoke.contains("[carol] particle: minecraft:smoke") && smoke.contains("[carol] particle: minecraft:electric_spark"), smoke);
        // The ship's entity number is read from the entities listing so that interact can target
        // it.
        Matcher ship = Pattern.compile("#(\\d+) unbound:ship").matcher(Host.run("/orbit admin ship carol lunar", "entities unbound:fm_belt"));
        assertTrue(ship.find());
        String ridden = Host.run("as carol interact " + ship.group(1), "sky", "render unbound:fm_belt 3 101 -7");
        assertTrue(ridden.contains("[carol] ship model {form=fm_lunar}, animation unbound:ship/fm_lunar"), ridden);
        assertTrue(ridden.contains("[carol] drew: no name tag for Звездолёт «Стриж»"), ridden);
    }

    /** Patched plates show, the label turns to fuel once the hull is whole, a patched wreck stops smoking; no label from afar. */
    @Test
    void wreckDrawingFollowsRepair() {
        // A single plate fitted to the wreck reveals plate_0, while the following plates stay
        // hidden.
        String one = Host.run("client dave", "as dave hold unbound:hull_plate 8", "as dave use 1536 102 4", "render unbound:fm_belt 1536 102 4");
        assertTrue(one.contains("bones root plate_0; hidden plate_1 plate_2"), one);
        // Seven more uses bring the count to eight. Every plate bone then shows, no hidden list is
        // printed, and the label switches from plating to fuel.
        String whole = Host.run("as dave use 1536 102 4", "as dave use 1536 102 4", "as dave use 1536 102 4", "as dave use 1536 102 4",
                "as dave use 1536 102 4", "as dave use 1536 102 4", "as dave use 1536 102 4", "render unbound:fm_belt 1536 102 4", "tick 200");
        assertTrue(whole.contains("plate_7\n") && !whole.contains("hidden"), whole);
        assertTrue(whole.contains("text NORMAL \"Топливо: 0/4\""), whole);
        assertFalse(whole.contains("[dave] particle"), whole);
        // Moving from z 4 to z 30, 26 blocks off, keeps the model drawn but drops the text label.
        String far = Host.run("as dave tp unbound:fm_belt 1536 102 30", "render unbound:fm_belt 1536 102 4");
        assertTrue(far.contains("[dave] drew: model") && !far.contains("drew: text"), far);
    }

    /** Other worlds keep the rocket mod's sky and space view; the hub has the empty sky, seen near Earth. */
    @Test
    void orbitSkyOnlyInOrbitWorlds() {
        String hub = Host.run("login gus", "op gus", "client gus", "sky");
        assertTrue(hub.contains("[gus] sky: sun none, bodies [], clouds false"), hub);
        assertTrue(hub.contains("[gus] space: unbound:solar_system from (1150.0, -390.0, 1050.0)"), hub);
        String earth = Host.run("as gus tp minecraft:overworld 0 80 0", "sky");
        // Outside the orbit worlds the rocket mod's own sky, with a sun, is kept.
        assertTrue(earth.contains("[gus] sky: sun Sun") && earth.contains("from (1000.0, 0.0, 0.0)"), earth);
    }
}
