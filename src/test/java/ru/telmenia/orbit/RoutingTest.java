/*
 * Checks where players are placed on login, on leaving for another world, on falls and on death,
 * and which travel commands work from where. The setup gives one player a crew and home and leaves
 * another without one, so the tests compare their routes. An op is also logged in to show that the
 * rerouting spares operators. Both tests share that server and the stored login output.
 */
package ru.telmenia.orbit;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J4, J10: where players are sent, and travel between the hub and home. */
class RoutingTest {
    /**
     * The spaces on both sides make each fragment match only a whole position between the player
     * tag and the fields after it in a where line.
     */
    static final String HUB = " at unbound:fm_hub 0.50 101.00 9.50 ", HOME = " at unbound:fm_belt 3.50 101.00 1.50 ";
    static String logins;

    @BeforeAll
    static void start() throws Exception {
        Host.start();
        logins = Host.run("login kim", "login lee", "login max", "op max", "/orbit admin create kim true Ким", "tick 400", "where lee");
    }

    /** J4: login, leaving for another world, falls and deaths route each player by whether they have a home. */
    @Test
    void playersAreRoutedByHome() {
        assertTrue(logins.contains("[lee] title: ОРБИТАЛЬНЫЙ ХАБ") && logins.contains("[lee]" + HUB + "health 20.0 food 20 mode survival respawn unbound:fm_hub 0, 101, 9"), logins);
        String login = Host.run("as kim /orbit hub", "logout kim", "login kim", "where kim");
        assertTrue(login.contains("[kim] title: Ким") && login.contains("[kim]" + HOME), login);
        String away = Host.run("as lee tp minecraft:overworld 0 80 0", "as max tp minecraft:overworld 0 80 0", "tick 1", "where lee", "where max",
                "as lee tp unbound:fm_hub 30 -20 30", "tick 5", "where lee");
        // The player without a home is sent back to the hub twice, from the overworld and after
        // falling below the hub, so the split gives three parts. The op stays in the overworld.
        assertTrue(away.contains("[max] at minecraft:overworld") && away.split("\\[lee]" + HUB).length == 3, away);
        // A fall below the belt returns the player home with 12 health, in survival and in
        // creative alike.
        String fall = Host.run("as kim tp unbound:fm_belt 10 -20 10", "tick 5", "where kim", "gamemode kim creative",
                "as kim tp unbound:fm_belt 10 -20 10", "tick 5", "where kim", "gamemode kim survival");
        assertTrue(fall.contains("[kim] actionbar: Страховочный трос вернул тебя на астероид"), fall);
        assertTrue(fall.contains("[kim]" + HOME + "health 12.0 food 20 mode survival") && fall.contains("[kim]" + HOME + "health 12.0 food 20 mode creative"), fall);
        String died = Host.run("as kim die", "as lee die");
        assertTrue(died.contains("kim respawned in unbound:fm_belt at 3.5 101.0 1.5") && died.contains("lee respawned in unbound:fm_hub at 0.5 101.0 9.5"), died);
    }

    /** J10: /orbit hub from the hub or your own cell, /orbit home from the hub or the belt, the screen's travel button; refusals. */
    @Test
    void travelWorksFromItsPlacesOnly() {
        // Hub travel is refused from the moon and from x 800 in the belt, and the console button
        // does not move the player from there. From x 200, which counts as the own cell, hub
        // travel works, and home works from the hub.
        String out = Host.run("as lee /orbit home", "as kim tp unbound:moon 0 80 0", "as kim /orbit home", "as kim /orbit hub",
                "as kim tp unbound:fm_belt 800 101 0", "as kim /orbit hub", "as kim /orbit", "client kim", "click 69 211", "where kim",
                "as kim tp unbound:fm_belt 200 101 0", "as kim /orbit hub", "where kim", "as kim /orbit home", "where kim");
        assertTrue(out.contains("[lee] chat: Дома пока нет.") && out.contains("[kim] chat: Отсюда домой летят на звездолёте."), out);
        assertTrue(out.split("\\[kim] chat: В хаб летают со своего астероида.").length == 3, out);
        assertTrue(out.contains("[kim] at unbound:fm_belt 800.00") && out.contains("[kim]" + HUB) && out.contains("[kim]" + HOME), out);
        // The console's travel button (layout: a 411 x 224 panel at 8, 8) turns to "На астероид" in the hub.
        String button = Host.run("as kim /orbit hub", "as kim /orbit", "client kim", "click 69 211", "where kim");
        // In the hub the same button takes the player home and closes the screen.
        assertTrue(button.contains("[kim] screen: closed") && button.contains("[kim]" + HOME), button);
    }
}
