/*
 * Client-side crew screen with two modes, chosen by whether the server state tag contains "crew":
 * a chooser that creates a new crew or joins an existing one, or management of the player's own
 * crew. Every render clears and refills a list of clickable rectangles (Hit) from the hand-drawn
 * buttons and checkboxes, and mouseClicked runs the first one under the cursor. Actions go out
 * through ClientOrbit.press as tags whose action name is under "a". New state comes back through
 * update, and tick asks for it every three seconds. init lays out the centered panel and creates
 * the two edit boxes only in chooser mode, keeping their text across rebuilds.
 */
package ru.telmenia.orbit.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;

/**
 * Экран экипажей: выбор или создание экипажа, затем управление своим.
 * Состояние приходит с сервера целиком в виде CompoundTag.
 */
public class OrbitScreen extends Screen {

    /**
     * ARGB colors; the top byte is alpha, so BG is slightly translucent while the rest are opaque.
     */
    private static final int BG = 0xF20A0E17;
    private static final int PANEL = 0xFF111827;
    private static final int LINE = 0xFF25324A;
    private static final int TEXT = 0xFFE7EEF9;
    private static final int MUTED = 0xFF8A9AB5;
    private static final int CYAN = 0xFF4FD8FF;
    private static final int ORANGE = 0xFFFFA53D;
    private static final int GREEN = 0xFF5BE08A;
    private static final int RED = 0xFFFF6B6B;

    /**
     * Row height in pixels for the chooser's crew list; the member list uses 13 and the request
     * list 18.
     */
    private static final int ROW = 22;
    /**
     * Clickable rectangle recorded while drawing; in() treats the right and bottom edges as
     * exclusive, so a 74-wide hit at x=100 covers 100 through 173.
     */
    private record Hit(int x, int y, int w, int h, Runnable action) {
        boolean in(double mx, double my) {
            return mx >= x && mx < x + w && my >= y && my < y + h;
        }
    }

    /**
     * Whole server state, replaced as one piece by update; all drawing reads from it each frame.
     */
    private CompoundTag view;
    /**
     * Open-recruitment choice for a crew not yet created; it stays local until the create packet
     * carries it.
     */
    private boolean open = true;
    /**
     * Arms the two-step leave: the first click on the leave button sets it, the second sends
     * "leave", and any click that reaches the end of mouseClicked clears it.
     */
    private boolean confirmLeave;
    /**
     * The left-hand list scroll, used by both modes; render recomputes scrollMax and re-clamps
     * scroll on every frame, so a shrinking list never leaves it out of range.
     */
    private int scroll;
    private int scrollMax;
    /**
     * Scroll of the request/invite list, which exists only in crew mode for officers.
     */
    private int scrollRight;
    private int scrollRightMax;
    /**
     * Trimmed, lowercased search text, written by the search box responder.
     */
    private String filter = "";
    private EditBox search;
    /**
     * Starts at construction time, so the first refresh request goes out about three seconds after
     * opening.
     */
    private long lastRefresh = Util.getMillis();

    /**
     * Filled during render and read by mouseClicked, so clicks act on what the last frame drew.
     */
    private final List<Hit> hits = new ArrayList<>();

    /**
     * Panel bounds, computed in init.
     */
    private int px;
    private int py;
    private int pw;
    private int ph;
    private EditBox name;

    public OrbitScreen(CompoundTag view) {
        super(Component.literal("Орбита"));
        this.view = view;
    }

    /**
     * Takes fresh server state. Only a switch between chooser and crew mode resets scrolls and the
     * leave confirmation and rebuilds widgets, which adds or removes the edit boxes; updates
     * within the same mode keep the boxes and whatever was typed.
     */
    void update(CompoundTag view) {
        boolean wasChoosing = choosing();
        this.view = view;
        if (wasChoosing != choosing()) {
            scroll = 0;
            scrollRight = 0;
            confirmLeave = false;
            rebuildWidgets();
        }
    }

    /**
     * Chooser mode holds exactly while the state has no "crew" entry.
     */
    private boolean choosing() {
        return !view.contains("crew");
    }

    @Override
    protected void init() {
        // Panel is at most 440 by 252 and otherwise leaves an 8 px margin each side; a 300 px wide
        // window gives pw 284 and px 8.
        pw = Math.min(width - 16, 440);
        ph = Math.min(height - 16, 252);
        px = (width - pw) / 2;
        py = (height - ph) / 2;

        // Widget rebuilds call init again, so the current text is read before the fields are
        // cleared; on the first init the name defaults to "Экипаж " plus the "me" string.
        String draft = search != null ? search.getValue() : "";
        String typed = name != null ? name.getValue() : "Экипаж " + view.getString("me");
        // Clearing both means crew mode holds no edit boxes, and the create button's validity
        // check then sees null.
        name = null;
        search = null;

        if (choosing()) {
            int half = half();
            name = addRenderableWidget(new EditBox(font, px + 12, py + 106, half - 24, 16, Component.literal("Название экипажа")));
            name.setMaxLength(24);
            name.setValue(typed);

            // Search box sits in the right column, from half + 16 to 12 px short of the panel
            // edge.
            search = addRenderableWidget(new EditBox(font, px + half + 16, py + 58, pw - half - 28, 14, Component.literal("Поиск")));
            search.setMaxLength(24);
            search.setHint(Component.literal("Поиск экипажа").withColor(0x5F6E87));
            // Each edit resets scroll so the filtered list starts from its top.
            search.setResponder(value -> {
                filter = value.trim().toLowerCase();
                scroll = 0;
            });
            // Set after the responder is attached, so restoring the draft also restores the
            // filter.
            search.setValue(draft);
        }
    }

    /**
     * Left column is 44% of the panel width, truncated: 440 gives 193. mouseScrolled uses the same
     * split to decide which list scrolls.
     */
    private int half() {
        return (int) (pw * 0.44f);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void tick() {
        // Раз в три секунды запрашиваем у сервера свежее состояние.
        if (Util.getMillis() - lastRefresh > 3000) {
            lastRefresh = Util.getMillis();
            send("refresh", null);
        }
    }

    /**
     * Builds an action packet with "a" and, when given, the target "id".
     */
    private void send(String action, String id) {
        CompoundTag packet = new CompoundTag();
        packet.putString("a", action);
        if (id != null) packet.putString("id", id);
        ClientOrbit.press(packet);
    }

    // -- Рисуем -------------------------------------------------------------

    @Override
    public void renderBackground(GuiGraphics g, int mouseX, int mouseY, float partial) {
        g.fillGradient(0, 0, width, height, 0xB0060910, 0xD0060910);
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partial) {
        // Background first, then panel and hand-drawn content, then widgets last so the edit boxes
        // sit on top. hits is cleared before anything registers, so stale rectangles from an older
        // layout never fire.
        renderBackground(g, mouseX, mouseY, partial);
        hits.clear();

        g.fill(px, py, px + pw, py + ph, BG);
        frame(g, px, py, pw, ph, LINE);

        if (choosing()) {
            choice(g, mouseX, mouseY);
        } else {
            crew(g, mouseX, mouseY);
        }

        for (Renderable r : renderables) {
            r.render(g, mouseX, mouseY, partial);
        }
    }

    /**
     * Four one-pixel strips drawn just inside the rectangle's edges.
     */
    private static void frame(GuiGraphics g, int x, int y, int w, int h, int color) {
        g.fill(x, y, x + w, y + 1, color);
        g.fill(x, y + h - 1, x + w, y + h, color);
        g.fill(x, y, x + 1, y + h, color);
        g.fill(x + w - 1, y, x + w, y + h, color);
    }

    /**
     * Title is drawn at 1.5x by translating to x,y before scaling, so the scaled text still starts
     * at x,y; subtitle and divider follow below.
     */
    private void title(GuiGraphics g, String text, String sub) {
        int x = px + 12;
        int y = py + 10;
        g.pose().pushPose();
        g.pose().translate(x, y, 0);
        g.pose().scale(1.5f, 1.5f, 1f);
        g.drawString(font, text, 0, 0, TEXT, false);
        g.pose().popPose();
        g.drawString(font, sub, x, y + 16, MUTED, false);
        g.fill(x, y + 28, px + pw - 12, y + 29, LINE);
    }

    /** Кнопка по нашему вкусу. Регистрируем хит, если можно нажать. */
    private boolean button(GuiGraphics g, int x, int y, int w, int h, String label, int color, boolean on, int mx, int my, Runnable action) {
        // Hover counts only when enabled. The enabled fill keeps 24% of the button color over the
        // dark base, 45% when hovered; disabled buttons get one flat dark fill.
        boolean hover = on && mx >= x && mx < x + w && my >= y && my < y + h;
        int base = color & 0xFFFFFF;
        int fill = on
                ? (hover ? 0xFF000000 | mix(base, 0x0A0E17, 0.45f) : 0xFF000000 | mix(base, 0x0A0E17, 0.24f))
                : 0xFF161E2C;
        g.fill(x, y, x + w, y + h, fill);
        frame(g, x, y, w, h, on ? color : LINE);
        // Label is cut to fit w - 4 and centered; (h - 8) / 2 centers 8 px glyphs, e.g. h = 20
        // puts text 6 px down.
        String shown = font.plainSubstrByWidth(label, w - 4);
        g.drawString(font, shown, x + (w - font.width(shown)) / 2, y + (h - 8) / 2, on ? 0xFFFFFFFF : MUTED, false);
        // Disabled buttons and buttons without an action are drawn but never registered, so they
        // cannot be clicked.
        if (on && action != null) hits.add(new Hit(x, y, w, h, action));
        return hover;
    }

    /**
     * Per channel, moves from b toward a by t, so t = 0 gives b and t = 1 gives a. Red 0xFF over
     * 0x0A at t = 0.24 gives 10 + 0.24 × 245 = 68.8, rounded to 69. The result has no alpha, so
     * callers OR in 0xFF000000.
     */
    private static int mix(int a, int b, float t) {
        int r = Math.round(Mth.lerp(t, b >> 16 & 255, a >> 16 & 255)) << 16;
        int gg = Math.round(Mth.lerp(t, b >> 8 & 255, a >> 8 & 255)) << 8;
        int bb = Math.round(Mth.lerp(t, b & 255, a & 255));
        return r | gg | bb;
    }

    /**
     * Checkbox hit area spans the 10 px box, a 5 px gap and the label width; the box is filled
     * only when value is true.
     */
    private void check(GuiGraphics g, int x, int y, String label, boolean value, int color, boolean on, Runnable action) {
        int box = 10;
        frame(g, x, y, box, box, on ? color : LINE);
        if (value) g.fill(x + 2, y + 2, x + box - 2, y + box - 2, on ? color : MUTED);
        g.drawString(font, label, x + box + 5, y + 1, on ? TEXT : MUTED, false);
        if (on) hits.add(new Hit(x, y, box + 5 + font.width(label), box, action));
    }

    /**
     * Splits text to the given width and steps 10 px per line; nothing limits the height, so
     * callers must leave room.
     */
    private void wrap(GuiGraphics g, String text, int x, int y, int width, int color) {
        for (FormattedCharSequence line : font.split(Component.literal(text), width)) {
            g.drawString(font, line, x, y, color, false);
            y += 10;
        }
    }

    // -- Выбор экипажа ------------------------------------------------------

    private void choice(GuiGraphics g, int mouseX, int mouseY) {
        // Chooser mode: left half creates or returns to a crew's own asteroid, right half lists
        // existing crews.
        title(g, "Как начнём?", "Дом в любом случае астероид. Решить нужно, свой или общий.");

        int half = half();
        int top = py + 44;
        int bottom = py + ph - 10;

        // Левая половина: свой экипаж.
        g.fill(px + 6, top, px + half, bottom, PANEL);
        g.fill(px + 6, top, px + 8, bottom, CYAN);
        g.drawString(font, "СВОЙ АСТЕРОИД", px + 14, top + 6, CYAN, false);

        // "returning" only changes the description and button label; the create packet is the same
        // either way.
        boolean returning = view.getBoolean("returning");
        wrap(g, returning
                        ? "За тобой числится прежний астероид: вернёшься на него."
                        : "Отдельный астероид с модулем, садом и площадкой для ракеты.",
                px + 14, top + 18, half - 24, MUTED);

        g.drawString(font, "Название", px + 14, top + 52, MUTED, false);

        check(g, px + 14, top + 86, "Открытый набор", open, CYAN, true, () -> open = !open);
        wrap(g, open ? "Любой сможет вступить сам." : "Вступают по заявке или приглашению.",
                px + 14, top + 100, half - 24, MUTED);

        // Create is enabled only when the trimmed name has at least 3 characters, but the packet
        // sends the untrimmed value.
        boolean valid = name != null && name.getValue().trim().length() >= 3;
        button(g, px + 14, bottom - 28, half - 22, 20,
                returning ? "Вернуться на астероид" : "Получить астероид",
                CYAN, valid, mouseX, mouseY, () -> {
                    CompoundTag packet = new CompoundTag();
                    packet.putString("a", "create");
                    packet.putString("name", name.getValue());
                    packet.putBoolean("open", open);
                    ClientOrbit.press(packet);
                });

        // Правая половина: список уже существующих.
        int rx = px + half + 8;
        int rw = pw - half - 14;
        g.fill(rx, top, rx + rw, bottom, PANEL);
        g.fill(rx, top, rx + 2, bottom, ORANGE);
        g.drawString(font, "ВСТУПИТЬ В ЭКИПАЖ", rx + 8, top + 4, ORANGE, false);

        // A missing "crews" list reads as empty, which shows the "no crews yet" message.
        ListTag crews = view.getList("crews", Tag.TAG_COMPOUND);
        List<CompoundTag> shown = new ArrayList<>();
        for (Tag t : crews) {
            CompoundTag crew = (CompoundTag) t;
            // Filter matches a substring of the crew name or founder, case-insensitively; an empty
            // filter keeps every crew.
            if (filter.isEmpty()
                    || crew.getString("name").toLowerCase().contains(filter)
                    || crew.getString("founder").toLowerCase().contains(filter)) {
                shown.add(crew);
            }
        }
        // Descending rank; List.sort is stable, so crews with equal rank keep server order.
        shown.sort((a, b) -> rank(b) - rank(a));

        int listTop = top + 34;
        int listHeight = bottom - listTop - 4;
        if (shown.isEmpty()) {
            wrap(g, crews.isEmpty() ? "Экипажей пока нет. Стань первым." : "Ничего не нашлось.",
                    rx + 10, listTop + 6, rw - 20, MUTED);
        }
        // Overflow in pixels, e.g. 10 crews × 22 = 220 against a 150 px list gives scrollMax 70.
        scrollMax = Math.max(0, shown.size() * ROW - listHeight);
        scroll = Mth.clamp(scroll, 0, scrollMax);

        g.enableScissor(rx, listTop, rx + rw, listTop + listHeight);
        for (int i = 0; i < shown.size(); i++) {
            CompoundTag crew = shown.get(i);
            int ry = listTop + i * ROW - scroll;
            // Rows wholly outside the viewport are skipped; the scissor clips rows that are partly
            // visible.
            if (ry + ROW < listTop || ry > listTop + listHeight) continue;

            g.fill(rx + 6, ry, rx + rw - 6, ry + ROW - 2, 0xFF182233);
            int online = crew.getInt("online");
            g.fill(rx + 10, ry + 8, rx + 14, ry + 12, online > 0 ? GREEN : 0xFF45536B);

            int button = 74;
            int textWidth = rw - 12 - button - 14;
            g.drawString(font, font.plainSubstrByWidth(crew.getString("name"), textWidth),
                    rx + 19, ry + 2, TEXT, false);
            String info = crew.getString("founder") + ", " + people(crew.getInt("members"))
                    + (online > 0 ? ", в сети " + online : "");
            g.drawString(font, font.plainSubstrByWidth(info, textWidth), rx + 19, ry + 11, MUTED, false);

            String id = crew.getString("id");
            // The scissor does not limit hits, so a row's button is enabled only when the row lies
            // inside the list, with 2 px slack at the top. A clipped button therefore cannot be
            // clicked outside the viewport.
            boolean onList = ry >= listTop - 2 && ry + ROW - 4 <= listTop + listHeight;
            int bx = rx + rw - 10 - button;
            int by = ry + 3;
            // Order matters: an invitation wins, then open recruitment, then a pending request
            // (withdraw), else a new request. Every branch except withdraw sends "join"; the label
            // alone differs.
            if (crew.getBoolean("invited")) {
                button(g, bx, by, button, 14, "Принять", GREEN, onList, mouseX, mouseY, () -> send("join", id));
            } else if (crew.getBoolean("open")) {
                button(g, bx, by, button, 14, "Вступить", ORANGE, onList, mouseX, mouseY, () -> send("join", id));
            } else if (crew.getBoolean("requested")) {
                button(g, bx, by, button, 14, "Отозвать", MUTED, onList, mouseX, mouseY, () -> send("cancel", id));
            } else {
                button(g, bx, by, button, 14, "Заявка", ORANGE, onList, mouseX, mouseY, () -> send("join", id));
            }
        }
        g.disableScissor();

        bar(g, rx + rw - 4, listTop, listHeight, scroll, scrollMax);
    }

    /**
     * Bit weights make the order lexicographic: invited (8) outranks every other flag combined (4
     * + 2 + 1 = 7), then requested, someone online, open.
     */
    private static int rank(CompoundTag crew) {
        return (crew.getBoolean("invited") ? 8 : 0)
                + (crew.getBoolean("requested") ? 4 : 0)
                + (crew.getInt("online") > 0 ? 2 : 0)
                + (crew.getBoolean("open") ? 1 : 0);
    }

    /**
     * Russian plural by last digits: ending in 1 but not 11, or in 0 and 5–9, takes "человек"; 2–4
     * not in 12–14 takes "человека". So 21 gives "человек", 23 gives "человека", 12 gives
     * "человек".
     */
    private static String people(int count) {
        int mod10 = count % 10;
        int mod100 = count % 100;
        if (mod10 == 1 && mod100 != 11) return count + " человек";
        if (mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14)) return count + " человека";
        return count + " человек";
    }

    /**
     * No bar when nothing overflows. Thumb size is the visible share of the content, at least 12
     * px: height 150 and max 70 give 22500 / 220 = 102, and offset 35 puts its top at 35 × 48 / 70
     * = 24.
     */
    private static void bar(GuiGraphics g, int x, int y, int height, int offset, int max) {
        if (max <= 0) return;
        int thumb = Math.max(12, height * height / (height + max));
        int thumbTop = offset * (height - thumb) / max;
        g.fill(x, y, x + 2, y + height, 0xFF182233);
        g.fill(x, y + thumbTop, x + 2, y + thumbTop + thumb, 0xFF45536B);
    }

    // -- Свой экипаж --------------------------------------------------------

    private void crew(GuiGraphics g, int mouseX, int mouseY) {
        // Crew mode. "officer" controls the open toggle and the whole request panel.
        CompoundTag crew = view.getCompound("crew");
        boolean officer = crew.getBoolean("officer");

        title(g, crew.getString("name"), "Астероид №" + crew.getInt("index") + " в поясе");

        int half = half();
        int top = py + 44;
        int bottom = py + ph - 10;
        int listBottom = bottom - 26;

        // Состав экипажа.
        g.fill(px + 6, top, px + half, listBottom, PANEL);
        g.drawString(font, "ЭКИПАЖ", px + 14, top + 6, CYAN, false);

        ListTag members = crew.getList("members", Tag.TAG_COMPOUND);
        int listTop = top + 20;
        // Leaves 20 px under the member list for the open-recruitment checkbox.
        int listHeight = listBottom - listTop - 20;
        int row = 13;
        scrollMax = Math.max(0, members.size() * row - listHeight);
        scroll = Mth.clamp(scroll, 0, scrollMax);

        g.enableScissor(px + 6, listTop, px + half, listTop + listHeight);
        // Every member row is drawn and only the scissor hides overflow; the rows register no
        // hits, so nothing needs bounds checks.
        for (int i = 0; i < members.size(); i++) {
            CompoundTag member = members.getCompound(i);
            int ry = listTop + i * row - scroll;
            g.fill(px + 14, ry + 3, px + 18, ry + 7, member.getBoolean("online") ? GREEN : 0xFF45536B);
            g.drawString(font, font.plainSubstrByWidth(member.getString("name"), half - 84),
                    px + 23, ry + 1, TEXT, false);
            // Rank 2 shows as owner, 1 as officer, anything else has no tag.
            String tag = member.getInt("rank") == 2 ? "владелец" : member.getInt("rank") == 1 ? "офицер" : "";
            g.drawString(font, tag, px + half - 8 - font.width(tag), ry + 1, MUTED, false);
        }
        g.disableScissor();
        bar(g, px + half - 4, listTop, listHeight, scroll, scrollMax);

        // Sends the opposite of the server's current value; the checkbox changes only once new
        // state arrives.
        check(g, px + 14, listBottom - 15, "Открытый набор", crew.getBoolean("open"), CYAN, officer, () -> {
            CompoundTag packet = new CompoundTag();
            packet.putString("a", "open");
            packet.putBoolean("v", !crew.getBoolean("open"));
            ClientOrbit.press(packet);
        });

        // Заявки и приглашения.
        int rx = px + half + 8;
        int rw = pw - half - 14;
        g.fill(rx, top, rx + rw, listBottom, PANEL);
        g.drawString(font, "ЗАЯВКИ И ПРИГЛАШЕНИЯ", rx + 8, top + 6, ORANGE, false);

        if (!officer) {
            wrap(g, "Принимают и приглашают владелец и офицеры.",
                    rx + 8, top + 22, rw - 16, MUTED);
        } else {
            ListTag requests = crew.getList("requests", Tag.TAG_COMPOUND);
            ListTag free = crew.getList("free", Tag.TAG_COMPOUND);
            int rTop = top + 20;
            int rHeight = listBottom - rTop - 4;
            // Requests and free players share one index space: indices below requests.size() are
            // requests, the rest map into free.
            int entries = requests.size() + free.size();
            if (entries == 0) {
                wrap(g, "Заявок нет, свободных игроков в сети тоже.", rx + 8, rTop + 2, rw - 16, MUTED);
            }
            scrollRightMax = Math.max(0, entries * 18 - rHeight);
            scrollRight = Mth.clamp(scrollRight, 0, scrollRightMax);

            g.enableScissor(rx, rTop, rx + rw, rTop + rHeight);
            for (int i = 0; i < entries; i++) {
                int ry = rTop + i * 18 - scrollRight;
                if (ry + 18 < rTop || ry > rTop + rHeight) continue;
                boolean fromRequests = i < requests.size();
                CompoundTag who = fromRequests ? requests.getCompound(i) : free.getCompound(i - requests.size());
                String id = who.getString("id");
                // Same visibility rule as the chooser, for 14 px of button height.
                boolean onList = ry >= rTop - 2 && ry + 14 <= rTop + rHeight;

                g.fill(rx + 6, ry, rx + rw - 6, ry + 16, fromRequests ? 0xFF2A2317 : 0xFF182233);
                g.drawString(font, font.plainSubstrByWidth(who.getString("name"), rw - 130), rx + 11, ry + 4, TEXT, false);

                if (fromRequests) {
                    button(g, rx + rw - 114, ry + 2, 50, 12, "Принять", GREEN, onList, mouseX, mouseY, () -> send("accept", id));
                    button(g, rx + rw - 60, ry + 2, 50, 12, "Отказ", RED, onList, mouseX, mouseY, () -> send("decline", id));
                } else if (who.getBoolean("invited")) {
                    String label = "приглашён";
                    g.drawString(font, label, rx + rw - 12 - font.width(label), ry + 4, MUTED, false);
                } else {
                    button(g, rx + rw - 84, ry + 2, 74, 12, "Пригласить", CYAN, onList, mouseX, mouseY, () -> send("invite", id));
                }
            }
            g.disableScissor();
            bar(g, rx + rw - 4, rTop, rHeight, scrollRight, scrollRightMax);
        }

        // Низ: туда и выйти.
        boolean inHub = view.getBoolean("inHub");
        boolean atHome = view.getBoolean("atHome");
        button(g, px + 6, bottom - 20, 110, 18, inHub ? "На астероид" : "В хаб",
                CYAN, inHub || atHome, mouseX, mouseY, () -> {
                    send(inHub ? "home" : "hub", null);
                    onClose();
                });
        // Always enabled; confirmLeave swaps the label to ask for the second click.
        button(g, px + pw - 146, bottom - 20, 140, 18,
                confirmLeave ? "Точно выйти?" : "Выйти из экипажа",
                RED, true, mouseX, mouseY, () -> {
                    if (!confirmLeave) {
                        confirmLeave = true;
                    } else {
                        send("leave", null);
                    }
                });
    }

    // -- Ввод ---------------------------------------------------------------

    @Override
    public boolean mouseClicked(double mx, double my, int button) {
        // Edit boxes get the click first; otherwise focus is dropped so typing stops going into a
        // box.
        if (super.mouseClicked(mx, my, button)) return true;
        setFocused(null);
        if (button == 0) {
            // Only the left button triggers hits, and the first registered rectangle under the
            // cursor wins.
            for (Hit hit : List.copyOf(hits)) {
                if (hit.in(mx, my)) {
                    minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0f));
                    hit.action.run();
                    return true;
                }
            }
        }
        // Reached by misses and other buttons; the arming click returns earlier, so it stays armed
        // for the next click.
        confirmLeave = false;
        return false;
    }

    @Override
    public boolean mouseScrolled(double mx, double my, double dx, double dy) {
        // In crew mode the part right of the left column scrolls the request list, anywhere else
        // the main list; 14 px per wheel step, clamped to the maxima from the last frame.
        if (!choosing() && mx > px + half()) {
            scrollRight = Mth.clamp(scrollRight - (int) (dy * 14), 0, scrollRightMax);
        } else {
            scroll = Mth.clamp(scroll - (int) (dy * 14), 0, scrollMax);
        }
        return true;
    }

    @Override
    public boolean keyPressed(int key, int scan, int mods) {
        // 256 is the GLFW Escape key, handled before super so it closes even while an edit box has
        // focus.
        if (key == 256) {
            onClose();
            return true;
        }
        if (super.keyPressed(key, scan, mods)) return true;
        // The inventory key closes the screen unless an edit box has focus, so typing that letter
        // into a field doesn't close it.
        if (minecraft.options.keyInventory.matches(key, scan) && !(getFocused() instanceof EditBox)) {
            onClose();
            return true;
        }
        return false;
    }
}
