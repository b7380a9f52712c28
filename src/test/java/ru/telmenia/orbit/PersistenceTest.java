/*
 * Sets up a crew, a pending request, a ship and a broken hub block, stops the server, and starts a
 * new one on the same folder through Host.world. It then checks that each piece of state was read
 * back.
 */
package ru.telmenia.orbit;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** J25, J2: what the mod keeps across stop and a new start on the same world folder. */
class PersistenceTest {
    /** Homes, requests, the hub version (a broken hub block is not rebuilt) and the ship watch's last crew member survive. */
    @Test
    void stateSurvivesARestart() throws Exception {
        Host.start();
        Host.run("login pat", "login quin", "login rex", "/orbit admin create pat false Пат", "tick 400", "/orbit admin join quin 1",
                "/orbit admin ship pat lunar", "tick 40", "as pat tp minecraft:overworld 0 80 0", "op rex", "gamemode rex creative",
                "as rex break 0 100 5", "stop");
        // Reusing Host.world reads back the world saved by stop instead of making a new one.
        Host.start(Host.world);
        String out = Host.run("/orbit admin list", "block unbound:fm_hub 0 100 5", "login pat", "tick 40");
        // The broken block stays air: the stored hub version keeps the start from rebuilding the
        // hub.
        assertTrue(out.contains("#1 «Пат» pat 0 0 заявок 1") && out.contains("0, 100, 5: minecraft:air"), out);
        assertTrue(out.contains("[pat] chat: quin просится в экипаж."), out);
        // pat was the last of the crew near the ship; after the restart it is stowed though she is far away.
        assertTrue(out.contains("[pat] chat: Экипаж ушёл: Звездолёт «Стриж» убран в слот звездолёта."), out);
    }
}
