/*
 * Exercises crews through admin and chat commands on one shared server: creation with name
 * cleaning and queued asteroid builds, requests to closed and open crews, officers answering them,
 * leaving, resets and other admin commands. The setup logs in ten players, creates crews, and
 * ticks 1000 so the queued builds finish. It also captures the first two owners' positions, the
 * crew list and two blocks of the first asteroid. Crew numbers follow creation order, and asteroid
 * cells are 1536 blocks apart, so later tests address crews 1 to 3 by number and the second cell
 * at x 1536.
 */
package ru.telmenia.orbit;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.ftb.mods.ftbteams.api.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.data.PartyTeam;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J6-J9, J11: crews through the chat and admin commands. */
class CrewsTest {
    static String created;

    @BeforeAll
    static void start() throws Exception {
        Host.start();
        // The first owner's second create is refused because he already has a crew. The long name
        // is cut to its first 24 characters, as the list check shows.
        created = Host.run("login ann", "login ben", "login cat", "login dan", "login eve", "login fay", "login gus",
                "login ivy", "login jon", "login kit", "/orbit admin create ann false §cА", "/orbit admin create ann false Другое",
                "/orbit admin create ben true Очень длинное название экипажа", "/orbit admin create gus true Гусь",
                "tick 1000", "where ann", "where ben", "/orbit admin list", "block unbound:fm_belt 5 101 0",
                "block unbound:fm_belt -4 101 13");
    }

    static ServerPlayer player(String name) {
        return Host.server.getPlayerList().getPlayerByName(name);
    }

    /** J6: names cleaned, jobs one at a time, home recorded with spawn and respawn, next cell, core and log book; refusals. */
    @Test
    void createdCrewsGetTheirAsteroids() throws Exception {
        assertTrue(created.contains("[ann] chat: Твой астероид уже строится.") && created.contains("[ann] actionbar: Строим твой астероид: "), created);
        // Builds run one at a time: the first owner's arrival title is printed before the second
        // build's progress bar starts.
        assertTrue(created.indexOf("[ann] title: Экипаж ann") < created.indexOf("[ben] actionbar: Строим твой астероид: "), created);
        // The home spot is 3.5, 101, 1.5 within the cell, and the respawn point is set to the same
        // block.
        assertTrue(created.contains("[ann] at unbound:fm_belt 3.50 101.00 1.50 health 20.0 food 20 mode survival respawn unbound:fm_belt 3, 101, 1"), created);
        // The second cell is offset by 1536 on x, so the same home spot there is at 1539.50.
        assertTrue(created.contains("[ben] at unbound:fm_belt 1539.50 101.00 1.50"), created);
        assertTrue(created.contains("#1 «Экипаж ann» ann 0 0 заявок 0") && created.contains("#2 «Очень длинное название э» ben 1536 0 открыт"), created);
        // Both setup block dumps are searched here: the core is placed facing west, and the log
        // book sits in slot 26 of a container.
        assertTrue(created.contains("fmorbit:core[facing=west]") && created.contains("title=\"Бортовой журнал\"") && created.contains("Slot=26"), created);
        assertTrue(Host.run("/orbit admin create ann true Ещё").contains("[ann] chat: У тебя уже есть астероид."));
        // A party made through FTB Teams itself, with no asteroid yet: only its owner or an officer may take one.
        ((PartyTeam) FTBTeamsAPI.api().getManager().createPartyTeam(player("fay"), "Отряд", null, null)).join(player("jon"));
        assertTrue(Host.run("/orbit admin create jon true Свой").contains("[jon] chat: Астероид для отряда берёт его владелец или офицер."));
    }

    /** J7: a closed crew files one request at a time and tells its officers, also at login; an open one takes you at once. */
    @Test
    void closedCrewsTakeRequestsOpenCrewsTakeYou() {
        // Logging the owner out and back in repeats the request notice. It then appears twice, so
        // splitting on it gives three parts.
        String asked = Host.run("/orbit admin join dan 1", "logout ann", "login ann");
        assertTrue(asked.contains("[dan] chat: Заявка отправлена в «Экипаж ann». Жди ответа или выбери другое."), asked);
        assertTrue(asked.split("\\[ann] chat: dan просится в экипаж. \\[Принять] \\[Отклонить]", -1).length == 3
                && asked.contains("[ann] sound: minecraft:block.note_block.chime"), asked);
        // Closing crew 2 and filing a request there moves the applicant's single request away from
        // crew 1, leaving crew 1 with none.
        String moved = Host.run("/orbit admin setopen 2 false", "/orbit admin join dan 2", "/orbit admin list");
        assertTrue(moved.contains("«Экипаж ann» ann 0 0 заявок 0") && moved.contains("ben 1536 0 заявок 1"), moved);
        // Once crew 2 is open again, the same join takes effect at once and moves the player to
        // that cell.
        String joined = Host.run("/orbit admin setopen 2 true", "/orbit admin join dan 2", "where dan", "/orbit admin list");
        assertTrue(joined.contains("[dan] title: Очень длинное название э") && joined.contains("[dan] at unbound:fm_belt 1539.50"), joined);
        assertTrue(joined.contains("ben 1536 0 открыт заявок 0"), joined);
    }

    /** J8: officers accept (also an offline applicant) and decline; the admin accepts by asteroid; members cannot. */
    @Test
    void officersAnswerRequests() {
        String declined = Host.run("/orbit admin join eve 1", "as eve /orbit accept eve", "as ann /orbit decline eve");
        assertTrue(declined.contains("[eve] chat: Заявки принимает владелец или офицер экипажа."), declined);
        assertTrue(declined.contains("[eve] chat: Экипаж «Экипаж ann» отклонил заявку."), declined);
        // Accepting works for an applicant who is offline, and the name given in other case still
        // matches. The move to the asteroid shows at their next login.
        String offline = Host.run("/orbit admin join eve 1", "logout eve", "as ann /orbit accept EVE", "login eve", "where eve");
        assertTrue(offline.contains("[ann] chat: eve теперь в экипаже.") && offline.contains("[eve] title: Экипаж ann"), offline);
        assertTrue(offline.contains("[eve] at unbound:fm_belt 3.50 101.00 1.50"), offline);
        // An admin accept by asteroid number succeeds once. Repeating it reports that there is no
        // request.
        String member = Host.run("/orbit admin join ivy 1", "as eve /orbit accept ivy", "/orbit admin accept 1 ivy", "/orbit admin accept 1 ivy");
        assertTrue(member.contains("[eve] chat: Заявки принимает владелец или офицер экипажа."), member);
        assertTrue(member.contains("[ivy] title: Экипаж ann") && member.contains("[console] Принят") && member.contains("[console] Заявки нет"), member);
    }

    /** J9, J11 reset: leaving sends you to the hub; the last one out leaves the asteroid crewless; its founder gets it back, unless reset. */
    @Test
    void leavingAndStartingOver() {
        // Resetting the founder of crew 3 is refused while another member is aboard. After that
        // member leaves for the hub, the founder can leave too, and the crew is listed as
        // abandoned.
        String out = Host.run("/orbit admin join kit 3", "/orbit admin reset gus", "/orbit admin leave kit", "where kit", "/orbit admin leave gus", "/orbit admin list");
        assertTrue(out.contains("[console] Игрок владеет экипажем, где есть другие"), out);
        assertTrue(out.contains("[kit] subtitle: Ты вышел из экипажа «Гусь»") && out.contains("[kit] title: ОРБИТАЛЬНЫЙ ХАБ"), out);
        assertTrue(out.contains("[kit] at unbound:fm_hub 0.50 101.00 9.50 health 20.0 food 20 mode survival respawn unbound:fm_hub"), out);
        assertTrue(out.contains("#3 «Гусь» gus 1536 1536 (покинут) открыт заявок 0"), out);
        // The founder's next create takes back the abandoned asteroid at 1536, 1536 under the new
        // name, without a build. After leaving and a reset, the following create builds a fresh
        // asteroid in the next cell, 0, 1536, and its build starts only after the reset message.
        String back = Host.run("/orbit admin create gus false Гусь-2", "where gus", "/orbit admin leave gus", "/orbit admin reset gus",
                "/orbit admin create gus false Гусь-3", "tick 400", "/orbit admin list");
        assertTrue(back.contains("[gus] title: Гусь-2") && back.contains("[gus] at unbound:fm_belt 1539.50 101.00 1537.50"), back);
        assertTrue(back.indexOf("[gus] actionbar: Строим") > back.indexOf("сброшен"), back);
        assertTrue(back.contains("#3 «Гусь-2» gus 1536 1536 (покинут)") && back.contains("#4 «Гусь-3» gus 0 1536"), back);
    }

    /** J11: open, join (a missing asteroid does nothing), ship, descend, reset. */
    @Test
    void adminCommands() {
        String out = Host.run("/orbit admin open cat", "/orbit admin join cat 9", "/orbit admin ship cat sounding", "/orbit admin ship cat lunar",
                "entities unbound:fm_hub");
        assertTrue(out.contains("[cat] screen: Орбита") && !out.contains("[cat] title") && out.contains("unbound:ship Звездолёт «Стриж»"), out);
        // The dotall pattern cuts the ship's entity number out of the listing. If no ship were
        // listed, replaceAll would return the whole output unchanged.
        String ship = out.replaceAll("(?s).*#(\\d+) unbound:ship.*", "$1");
        String down = Host.run("as cat interact " + ship, "/orbit admin descend cat unbound:fm_belt", "where cat");
        // Descending while riding places the player at x 0 in the belt, still riding the ship.
        assertTrue(down.contains("[cat] at unbound:fm_belt 0.00 20") && down.contains("riding #" + ship), down);
        // The reset has to clear the given items, experience levels and effects, and return the
        // player to the hub with full health and food.
        String reset = Host.run("as cat give minecraft:bread 3", "/xp add cat 5 levels", "/effect give cat minecraft:speed",
                "/orbit admin reset cat", "as cat inv", "where cat");
        assertTrue(reset.contains("[cat] chat: Прогресс сброшен: начинаешь заново из хаба.") && reset.contains("[console] Прогресс cat сброшен"), reset);
        assertTrue(reset.contains("[cat] xp level 0, points 0, effects []") && !reset.contains("slot 0"), reset);
        assertTrue(reset.contains("[cat] at unbound:fm_hub 0.50 101.00 9.50 health 20.0 food 20"), reset);
        assertFalse(Host.run("as cat /orbit admin list").contains("«"));
    }
}
