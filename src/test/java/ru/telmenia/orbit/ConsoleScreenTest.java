/*
 * Drives the orbit console with simulated clicks, keys and typing, and reads what it draws by
 * recording every drawString call. The setup builds one crew through the console itself: a
 * terminal use, a click, clearing the name field, typing a name with a formatting code and
 * confirming. Two more crew actions follow by command. Every click that must reach the server goes
 * through click, which waits out the server's drop window. screen renders the selected client's
 * current screen, so a test must open the console for that player first.
 */
package ru.telmenia.orbit;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * J5 and the console's own paths of J6-J9: the orbit console as players click it. Layout: a 411 x 224 panel at 8, 8;
 * crew list rows 22 high from y 86, their button at x 329-403; request and player rows 18 high from y 72.
 */
class ConsoleScreenTest {
    static String made;

    @BeforeAll
    static void start() throws Exception {
        Host.start();
        List<String> lines = new ArrayList<>(List.of("login una", "login vic", "login wes", "login xan", "login zed", "login ada",
                "client una", "as una use -12 101 -13", "click 30 122"));
        // Twelve presses of key 259 empty the prefilled name field before the new name is typed.
        // crewConsole checks that the formatting code in the typed name does not reach the title.
        lines.addAll(Collections.nCopies(12, "key 259"));
        lines.addAll(List.of("type §lЗвёздный клин", "click 25 140", "click 100 204", "as una /orbit"));
        // The confirming click goes through click so it is not dropped. The admin lines then add a
        // second, open crew and file a request into it. The whole output is kept for crewConsole
        // to inspect.
        made = Host.run(lines.toArray(String[]::new)) + click("una", 100, 204)
                + Host.run("/orbit admin create vic true Рой", "tick 700", "/orbit admin join xan 2", "/orbit admin list");
    }

    /** A click on NAME's console, 200 ms after the last one (the server drops presses closer than 150 ms). */
    static String click(String name, int x, int y) throws InterruptedException {
        // Sleeping 200 ms keeps each press outside the 150 ms window. Two click calls in a row
        // therefore take at least 400 ms.
        Thread.sleep(200);
        return Host.run("client " + name, "click " + x + " " + y);
    }

    /** The lines NAME's console draws. */
    static String screen(String name) {
        Minecraft.select(name);
        StringBuilder text = new StringBuilder();
        // The anonymous GuiGraphics records each string in draw order instead of painting it, so
        // the result lists the screen's lines one per line. The mouse position and partial tick
        // passed to render are all zero.
        Minecraft.getInstance().screen.render(new GuiGraphics(new BufferedImage(1, 1, 1), 1) {
            @Override
            public int drawString(Font font, String line, int x, int y, int colour, boolean shadow) {
                text.append(line).append('\n');
                return x;
            }
        }, 0, 0, 0);
        return text.toString();
    }

    /** J5 without a crew: the own-asteroid panel and the crew list (sorted, plural, search); requests, dropped presses, refresh, Escape. */
    @Test
    void choosingConsole() throws Exception {
        Host.run("as wes /orbit");
        String shown = screen("wes");
        assertTrue(shown.startsWith("Как начнём?") && shown.contains("Экипаж wes\n") && shown.contains("Получить астероид"), shown);
        assertTrue(shown.contains("vic, 2 человека") && shown.indexOf("Рой") < shown.indexOf("Звёздный клин"), shown);
        // Crew rows are 22 high from y 86, so y 118 falls in the second row (108 to 130), and x
        // 366 lies within the 329 to 403 button. The press at y 96 comes at once, without click's
        // pause, so the server drops it and the request count stays at 1.
        String asked = click("wes", 366, 118) + Host.run("click 366 96", "/orbit admin list");
        assertTrue(asked.contains("[wes] chat: Заявка отправлена в «Звёздный клин».") && asked.contains("«Звёздный клин» una 0 0 заявок 1"), asked);
        shown = screen("wes");
        assertTrue(shown.indexOf("Звёздный клин") < shown.indexOf("Рой") && shown.contains("Отозвать"), shown);
        // After the request, the requested crew moves to the first row, where the button at y 96
        // now withdraws the request.
        assertTrue((click("wes", 366, 96) + Host.run("/orbit admin list")).contains("«Звёздный клин» una 0 0 заявок 0"));
        // Clicking the search field and typing narrows the list to crews whose name matches.
        Host.run("click 210 72", "type рой");
        shown = screen("wes");
        assertTrue(shown.contains("Рой") && !shown.contains("Звёздный клин"), shown);
        // Three backspaces clear the search text before crew 1 is opened by command.
        Host.run("key 259", "key 259", "key 259", "/orbit admin setopen 1 true", "tick 1");
        assertTrue(screen("wes").contains("Заявка"));
        // The label checked above is expected to be gone after about three seconds of real time,
        // so the test sleeps 3100 ms and ticks once before looking again.
        Thread.sleep(3100);
        Host.run("tick 1");
        assertFalse(screen("wes").contains("Заявка"));
        // Key 256 closes the screen, which is reported as closed.
        assertTrue(Host.run("/orbit admin setopen 1 false", "client wes", "key 256").contains("[wes] screen: closed"));
    }

    /** J5 with a crew, J6, J8, J9 from the console: made with a cleaned name; officers answer, invite and open; members only leave. */
    @Test
    void crewConsole() throws Exception {
        assertTrue(made.contains("[una] title: Звёздный клин") && made.contains("[una] chat: Твой астероид уже строится."), made);
        assertTrue(made.contains("#1 «Звёздный клин» una 0 0 заявок 0"), made);
        Host.run("/orbit admin join zed 1", "as una /orbit");
        String shown = screen("una");
        // Each fragment spans adjacent drawn lines, so the checks also pin their order: a name
        // followed by its role or by its buttons.
        for (String part : new String[] {"Звёздный клин\nАстероид №1 в поясе", "una\nвладелец", "zed\nПринять\nОтказ", "ada\nПригласить", "В хаб", "Выйти из экипажа"}) {
            assertTrue(shown.contains(part), part + "\n" + shown);
        }
        // Request rows are 18 high from y 72, so y 80 is the first row. x 378 there declines the
        // request, and x 324 in the next step accepts it.
        assertTrue(click("una", 378, 80).contains("[zed] chat: Экипаж «Звёздный клин» отклонил заявку."));
        String accepted = Host.run("/orbit admin join zed 1", "as una /orbit") + click("una", 324, 80);
        assertTrue(accepted.contains("[zed] title: Звёздный клин") && accepted.contains("[una] chat: zed теперь в экипаже."), accepted);
        // y 98 falls in the second 18-high row, a player with an invite button. The invited player
        // then accepts from the first crew row, y 96, of their own console.
        String invited = click("una", 366, 98) + Host.run("as ada /orbit") + click("ada", 366, 96);
        assertTrue(invited.contains("[ada] chat: una зовёт в экипаж «Звёздный клин».") && invited.contains("[ada] title: Звёздный клин"), invited);
        // The console opens while the extra player is still online and keeps that row after the
        // logout, so inviting them reports that they are offline.
        Host.run("login bea", "as una /orbit", "logout bea");
        assertTrue(click("una", 366, 98).contains("[una] chat: Этого игрока нет в сети."));
        // The button at 25, 181 toggles the crew between open and taking requests, so two clicks
        // bring it back.
        assertTrue((click("una", 25, 181) + Host.run("/orbit admin list")).contains("una 0 0 открыт"));
        assertTrue((click("una", 25, 181) + Host.run("/orbit admin list")).contains("una 0 0 заявок"));
        Host.run("as zed /orbit");
        assertTrue(screen("zed").contains("Принимают и приглашают"));
        // The same click by a plain member leaves the crew's state unchanged.
        assertTrue((click("zed", 25, 181) + Host.run("/orbit admin list")).contains("una 0 0 заявок"));
        // Leaving needs two clicks on the same spot: the first shows a confirmation prompt, and
        // the second, after click's pause, leaves and sends the player to the hub.
        click("zed", 343, 211);
        assertTrue(screen("zed").contains("Точно выйти?"));
        String left = click("zed", 343, 211) + Host.run("where zed");
        assertTrue(left.contains("[zed] subtitle: Ты вышел из экипажа «Звёздный клин»") && left.contains("[zed] at unbound:fm_hub"), left);
    }
}
