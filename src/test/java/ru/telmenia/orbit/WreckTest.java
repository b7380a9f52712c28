/*
 * Repairs the wreck on erin's new asteroid step by step through Host.run, then checks that /orbit
 * admin wreck puts down a fresh wreck and refuses a pad that is taken. start creates asteroids for
 * erin and frank and ticks 700 times before any test runs. The repair order is fixed: all eight
 * plates first, then four refined fuel, and each wrong item is refused with the current count.
 */
package ru.telmenia.orbit;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J12: the wreck on a new asteroid, repaired from the console; /orbit admin wreck. */
class WreckTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
        Host.run("login erin", "login frank", "/orbit admin create erin true Erin", "/orbit admin create frank true Frank", "tick 700");
    }

    /** J12: fuel before plates is refused, 8 plates (one through a part), fuel refused while holding plates, 4 fuel: a lunar ship. */
    @Test
    void wreckRepairedIntoLunarShip() {
        // Fuel offered before any plate is refused with the plate count 0/8.
        String wrong = Host.run("as erin hold fmorbit:refined_fuel", "as erin use 0 102 4");
        assertTrue(wrong.contains("[erin] actionbar: Нужен лист обшивки: 0/8"), wrong);
        // Nine plates are held, and the first goes in through the part at 0, 102, 2.
        List<String> lines = new ArrayList<>(List.of("as erin hold unbound:hull_plate 9", "as erin use 0 102 2"));
        // Seven more uses on 0, 102, 4 make eight plates in all, which leaves one plate in hand.
        lines.addAll(Collections.nCopies(7, "as erin use 0 102 4"));
        String plates = Host.run(lines.toArray(String[]::new));
        assertTrue(plates.contains("Пробоина заделана: 1/8") && plates.contains("Пробоина заделана: 7/8"), plates);
        assertTrue(plates.contains("[erin] actionbar: Корпус цел. Теперь залей топливо."), plates);
        // A ninth use while still holding a plate is refused with the fuel prompt, and the spare
        // plate stays in the inventory.
        String full = Host.run("as erin use 0 102 4", "as erin inv");
        assertTrue(full.contains("Нужно очищенное топливо: 0/4") && full.contains("1 unbound:hull_plate"), full);
        // Three fuel go in at 0, 102, 4 and the fourth through the part at 0, 102, 2, which
        // completes 4/4 and finishes the repair.
        String done = Host.run("as erin hold fmorbit:refined_fuel 4", "as erin use 0 102 4", "as erin use 0 102 4",
                "as erin use 0 102 4", "as erin use 0 102 2", "block unbound:fm_belt 0 102 4", "entities unbound:fm_belt");
        assertTrue(done.contains("Топливо залито: 3/4") && done.contains("[erin] chat: erin починил звездолёт!"), done);
        // The wreck block becomes air and a lunar ship stands at 0.5, 101.0, 4.5.
        assertTrue(done.contains("0, 102, 4: minecraft:air") && done.contains("unbound:ship Звездолёт «Стриж» at 0.5 101.0 4.5"), done);
        // Once the repaired ship has left the pad, wreck 1 puts down a new wreck with no plates
        // and no fuel.
        String again = Host.run("/orbit admin wreck 1", "block unbound:fm_belt 0 102 4");
        assertTrue(again.contains("Разбитый звездолёт поставлен") && again.contains("fmorbit:wreck {plates=0, fuel=0}"), again);
    }

    /** A pad with a wreck on it takes no second one. */
    @Test
    void adminWreckRefusedOnTakenPad() {
        String out = Host.run("/orbit admin wreck 2");
        // The refusal must come with no placement message at all.
        assertTrue(out.contains("Площадка занята"), out);
        assertFalse(out.contains("поставлен"), out);
    }
}
