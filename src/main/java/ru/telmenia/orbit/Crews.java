/*
 * Ties asteroid homes to FTB Teams party teams: a party team is a crew, and OrbitData finds each
 * crew's Home by team id. Client messages enter through handle, which dispatches to create, join,
 * accept, decline, invite, setOpen or leave and then pushes a fresh view tag back through Net.
 * hookTeams keeps OrbitData and Routing in step with team events: joining a party drops the
 * player's pending requests and settles them, and a deleted team leaves its Home without a crew.
 * Pending requests live in each Home's requests map keyed by player UUID, and changes to them are
 * followed by setDirty so OrbitData saves them.
 */
package ru.telmenia.orbit;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.ftb.mods.ftbchunks.api.ChunkTeamData;
import dev.ftb.mods.ftbchunks.api.FTBChunksAPI;
import dev.ftb.mods.ftblibrary.math.ChunkDimPos;
import dev.ftb.mods.ftbteams.api.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.api.Team;
import dev.ftb.mods.ftbteams.api.TeamManager;
import dev.ftb.mods.ftbteams.api.TeamRank;
import dev.ftb.mods.ftbteams.api.event.TeamEvent;
import dev.ftb.mods.ftbteams.api.property.TeamProperties;
import dev.ftb.mods.ftbteams.data.PartyTeam;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

import ru.telmenia.orbit.OrbitData.Home;

/**
 * Crews of players. A crew is an FTB Teams party team, and it owns an asteroid.
 * Anyone can ask to join; the owner and the officers let them in
 * (or invite them themselves).
 */
public final class Crews {
    private Crews() {}

    /**
     * Registers three FTB Teams listeners; until this runs, logins, joins and leaves reach neither
     * Routing nor OrbitData.
     */
    static void hookTeams() {
        TeamEvent.PLAYER_LOGGED_IN.register(event -> Routing.onLogin(event.getPlayer()));

        TeamEvent.PLAYER_JOINED_PARTY.register(event -> {
            ServerPlayer player = event.getPlayer();
            if (player == null) return;
            OrbitData data = OrbitData.get(player.server);
            data.dropRequests(player.getUUID()); // pending requests are void once in a crew
            OrbitData.Home home = data.byTeam(event.getTeam().getId());
            // A party that has no Home (a team not tied to an asteroid) only has the newcomer's
            // requests dropped.
            if (home != null) Routing.settle(player, home, true);
        });
        TeamEvent.PLAYER_LEFT_PARTY.register(event -> {
            // The server comes from the team manager rather than the player, because the player
            // may be null here (the null check below).
            OrbitData data = OrbitData.get(FTBTeamsAPI.api().getManager().getServer());
            OrbitData.Home home = data.byTeam(event.getTeam().getId());
            // Team disbanded: the asteroid stays, without a crew.
            if (home != null && event.getTeamDeleted()) {
                // With team cleared, byTeam no longer finds this Home and view leaves it out of
                // the crew list; requests to a crew that no longer exists are discarded.
                home.team = null;
                home.requests.clear();
                data.setDirty();
            }
            // Also runs after a disband, so the last member to leave is unsettled too, after the
            // Home has been detached.
            if (home != null && event.getPlayer() != null) {
                Routing.unsettle(event.getPlayer(), home);
            }
        });
    }

    static TeamManager teams() {
        return FTBTeamsAPI.api().getManager();
    }

    static Team teamOf(ServerPlayer player) {
        return teams().getTeamForPlayer(player).orElse(null);
    }

    /**
     * Same lookup as homeOf but by UUID, so it also works for offline players; a personal
     * (non-party) team owns no asteroid, hence null.
     */
    public static Home homeOfPlayer(MinecraftServer server, UUID player) {
        if (!FTBTeamsAPI.api().isManagerLoaded()) return null;
        Team team = teams().getTeamForPlayerID(player).orElse(null);
        if (team == null || !team.isPartyTeam()) return null;
        return OrbitData.get(server).byTeam(team.getId());
    }

    /**
     * A player always counts as their own crewmate, even before the manager loads. Two different
     * players match only when both resolve to the same team and that team is a party, so personal
     * teams never match.
     */
    public static boolean sameCrew(UUID a, UUID b) {
        if (a.equals(b)) return true;
        if (!FTBTeamsAPI.api().isManagerLoaded()) return false;
        Team ta = teams().getTeamForPlayerID(a).orElse(null);
        Team tb = teams().getTeamForPlayerID(b).orElse(null);
        return ta != null && tb != null && ta.isPartyTeam() && ta.getId().equals(tb.getId());
    }

    /** The asteroid of our crew, if we have one. */
    public static Home homeOf(ServerPlayer player) {
        if (!FTBTeamsAPI.api().isManagerLoaded()) return null;
        Team team = teamOf(player);
        if (team == null || !team.isPartyTeam()) return null;
        return OrbitData.get(player.server).byTeam(team.getId());
    }

    /**
     * isOfficerOrBetter makes the owner pass as well as officers.
     */
    private static boolean officer(Team team, UUID player) {
        return team.getRankForPlayer(player).isOfficerOrBetter();
    }

    // ---- messages from the client -------------------------------------------

    static void handle(ServerPlayer player, CompoundTag message) {
        // getString yields an empty string for a missing key, which falls to the default branch
        // and only triggers a view refresh.
        String action = message.getString("a");
        try {
            switch (action) {
                case "create" -> create(player, message.getString("name"),
                        message.getBoolean("open"));
                case "join" -> join(player, uuid(message, "id"));
                case "cancel" -> OrbitData.get(player.server).dropRequests(player.getUUID());
                case "accept" -> accept(player, uuid(message, "id"));
                case "decline" -> decline(player, uuid(message, "id"));
                case "invite" -> invite(player, uuid(message, "id"));
                case "open" -> setOpen(player, message.getBoolean("v"));
                case "home" -> Routing.travelHome(player);
                case "hub" -> Routing.travelHub(player);
                case "leave" -> leave(player);
                default -> { }
            }
        } catch (CommandSyntaxException e) {
            // Exceptions thrown by FTB Teams calls (join, invite, leave) are shown to the sender
            // in red instead of propagating.
            fail(player, Component.literal(e.getMessage()));
        }
        // Only "close" sends nothing back; every other action, unknown ones included, gets a fresh
        // view. show reopens the screen: after "join" it is true only while homeOf still returns
        // null, e.g. when a request was filed or refused.
        if (action.equals("close")) return;
        boolean show = action.equals("refresh") || action.equals("cancel") || action.equals("accept")
                || action.equals("decline") || action.equals("invite") || action.equals("open")
                || (action.equals("join") && homeOf(player) == null);
        send(player, show);
    }

    /**
     * A missing key gives an empty string, which fromString rejects like any malformed id, so both
     * become null; callees treat null as no such player or request.
     */
    private static UUID uuid(CompoundTag message, String key) {
        try {
            return UUID.fromString(message.getString(key));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static void fail(ServerPlayer player, Component message) {
        player.sendSystemMessage(message.copy().withStyle(ChatFormatting.RED));
    }

    /**
     * Strips formatting codes, control characters and the section sign, trims, cuts to 24
     * characters and trims again so the cut never leaves a trailing space. Example: "  §aAb  "
     * becomes "Ab", length 2, so a default crew name with the player's name is used instead.
     */
    private static String cleanName(String raw, ServerPlayer player) {
        String name = ChatFormatting.stripFormatting(raw == null ? "" : raw)
                .replaceAll("[\\p{Cntrl}§]", "")
                .trim();
        if (name.length() > 24) name = name.substring(0, 24).trim();
        return name.length() < 3 ? "Экипаж " + player.getGameProfile().getName() : name;
    }

    // ---- creating ----------------------------------------------------------------

    static void create(ServerPlayer player, String rawName, boolean open) throws CommandSyntaxException {
        // Checks run in order: already housed, teams not loaded, not an officer of an existing
        // party, belt not loaded, build already running; each refusal returns before anything
        // changes.
        OrbitData data = OrbitData.get(player.server);
        if (homeOf(player) != null) {
            fail(player, Component.literal("У тебя уже есть астероид."));
            return;
        }
        // A null team means FTB Teams has not yet given the player their personal team.
        Team team = teamOf(player);
        if (team == null) {
            fail(player, Component.literal(
                    "Команды ещё загружаются, попробуй через пару секунд."));
            return;
        }
        // An officer of a party without an asteroid founds it for that party; plain members may
        // not.
        if (team.isPartyTeam() && !officer(team, player.getUUID())) {
            fail(player, Component.literal("Астероид для отряда берёт его владелец или офицер."));
            return;
        }
        final String name = cleanName(rawName, player);
        ServerLevel belt = player.server.getLevel(Dims.BELT);
        if (belt == null) {
            fail(player, Component.literal("Измерение пояса не загружено."));
            return;
        }
        // Requests are dropped before founding, since the player is about to have a crew of their
        // own.
        data.dropRequests(player.getUUID());

        // The player already has an abandoned asteroid: the new crew takes it over.
        Home derelict = data.abandonedBy(player.getUUID());
        // A derelict is reused as it is, so no build job is started and the busy check is skipped.
        // The check comes before a party is founded, so a refusal leaves no party behind.
        if (derelict == null && HomeJobs.busy(player.getUUID())) {
            fail(player, Component.literal("Твой астероид уже строится."));
            return;
        }
        // A solo player gets a new party named after the cleaned name; an existing party keeps its
        // own name, and only the Home takes the new one.
        if (!team.isPartyTeam()) {
            team = teams().createPartyTeam(player, name, null, null);
        }
        // The derelict path is synchronous: no build, the Home is rebound at once.
        if (derelict != null) {
            settleNew(player, data, team, derelict, name, open);
            return;
        }

        // The Home is added to OrbitData only inside the completion callback, so until the build
        // finishes it isn't reachable through byTeam or homes.
        Home home = new Home(data.nextIndex(), player.getUUID(),
                player.getGameProfile().getName(), name);
        home.created = System.currentTimeMillis();
        final Team founded = team;
        HomeJobs.start(player, belt, home, () -> {
            data.add(home);
            // Both team and player are looked up again when the build finishes: the party may have
            // been disbanded meanwhile, and the captured ServerPlayer may belong to an old
            // connection. Without an online player the captured one is used, and settleNew then
            // skips routing.
            Team current = teams().getTeamByID(founded.getId()).orElse(null);
            ServerPlayer online = player.server.getPlayerList().getPlayer(player.getUUID());
            if (current == null) {
                // The crew fell apart while the asteroid was being built: it stays without a crew.
                data.setDirty();
                return;
            }
            settleNew(online != null ? online : player, data, current, home, name, open);
        });
    }

    /**
     * Binds the Home to the team, overwriting name and open (a derelict loses its old name),
     * saves, claims chunks, and routes the player only if still connected.
     */
    private static void settleNew(ServerPlayer player, OrbitData data, Team team,
            Home home, String name, boolean open) {
        home.team = team.getId();
        home.name = name;
        home.open = open;
        data.setDirty();
        claim(player, team, home);
        if (!player.hasDisconnected()) Routing.settle(player, home, true);
    }

    /**
     * Claims the chunks around the asteroid for the team; failures are only logged.
     */
    private static void claim(ServerPlayer player, Team team, Home home) {
        try {
            ChunkTeamData claims = FTBChunksAPI.api().getManager().getOrCreateData(team);
            int count = 0;
            BlockPos center = home.center();
            // Blocks around the centre are turned into chunk coordinates with an arithmetic shift,
            // which floors negatives correctly. Example: centre x 100 with a radius of 30 gives 70
            // >> 4 = 4 and 130 >> 4 = 8, so five chunk columns on X.
            int radius = (int) Math.ceil(HomeBuilder.RX * 1.3);
            int minX = (center.getX() - radius) >> 4, maxX = (center.getX() + radius) >> 4;
            int minZ = (center.getZ() - radius) >> 4, maxZ = (center.getZ() + radius) >> 4;
            for (int x = minX; x <= maxX; x++) for (int z = minZ; z <= maxZ; z++) {
                // Each chunk is claimed with the server's command source; only successful claims
                // are counted, so chunks that are already claimed don't add to the logged total.
                if (claims.claim(player.server.createCommandSourceStack(),
                        new ChunkDimPos(Dims.BELT, x, z), false).isSuccess()) count++;
            }
            FmOrbit.LOG.info("fmorbit: {} chunks claimed for asteroid #{}", count, home.index);
        } catch (RuntimeException e) {
            FmOrbit.LOG.error("fmorbit: cannot claim chunks of asteroid #{}", home.index, e);
        }
    }

    // ---- joining ------------------------------------------------------------------

    static void join(ServerPlayer player, UUID team) throws CommandSyntaxException {
        // A null home means no asteroid is bound to that team id (or the id was malformed); a null
        // own team means teams are still loading.
        OrbitData data = OrbitData.get(player.server);
        Home home = data.byTeam(team);
        Team mine = teamOf(player);
        if (home == null || mine == null) {
            fail(player, Component.literal("Такого экипажа нет."));
            return;
        }
        if (mine.isPartyTeam()) {
            fail(player, Component.literal("Ты уже в отряде. Сначала выйди из него."));
            return;
        }
        // The party is fetched by the Home's stored team id and must still exist as a party team.
        if (!(teams().getTeamByID(home.team).orElse(null) instanceof PartyTeam party)) {
            fail(player, Component.literal("Экипаж не найден."));
            return;
        }
        // Entry is immediate for an open crew or when an officer has already invited the player
        // through FTB Teams (rank INVITED).
        boolean admitted = home.open
                || party.getRankForPlayer(player.getUUID()) == TeamRank.INVITED;
        if (admitted) {
            party.join(player); // PLAYER_JOINED_PARTY -> Routing.settle in the crew
            return;
        }

        // A player keeps at most one pending request: any older ones to other crews are dropped
        // before this one is stored.
        data.dropRequests(player.getUUID());
        home.requests.put(player.getUUID(), player.getGameProfile().getName());
        data.setDirty();
        player.sendSystemMessage(Component.literal(
                "Заявка отправлена в «" + home.name + "». Жди ответа или выбери другое.")
                .withStyle(ChatFormatting.AQUA));

        // Only online officers and the owner are told now; remindRequests repeats pending requests
        // later.
        for (ServerPlayer member : party.getOnlineMembers()) {
            if (!officer(party, member.getUUID())) continue;
            notifyRequest(member, player.getUUID(), player.getGameProfile().getName());
        }
    }

    private static void notifyRequest(ServerPlayer owner, UUID who, String name) {
        // The clickable buttons run /orbit accept or /orbit decline with the applicant's name,
        // which acceptBy later matches case-insensitively.
        MutableComponent accept = Component.literal("[Принять]").withStyle(s -> s
                .withColor(ChatFormatting.GREEN)
                .withClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/orbit accept " + name))
                .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                        Component.literal("Принять в экипаж"))));
        MutableComponent decline = Component.literal("[Отклонить]").withStyle(s -> s
                .withColor(ChatFormatting.RED)
                .withClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/orbit decline " + name)));
        owner.sendSystemMessage(Component.literal(name + " просится в экипаж. ")
                .withStyle(ChatFormatting.GOLD)
                .append(accept).append(" ").append(decline));
        owner.playNotifySound(SoundEvents.NOTE_BLOCK_CHIME.value(),
                SoundSource.PLAYERS, 1f, 1.2f);
    }

    /** Reminds an officer of the pending requests to their crew. */
    static void remindRequests(ServerPlayer player) {
        // Replays every pending request of the player's crew as a chat notice with buttons;
        // non-officers and crewless players get nothing.
        Home home = homeOf(player);
        Team team = teamOf(player);
        if (home == null || team == null || !officer(team, player.getUUID())) return;
        home.requests.forEach((id, name) -> notifyRequest(player, id, name));
    }

    static void accept(ServerPlayer officer, UUID who) throws CommandSyntaxException {
        // Works from the officer's own party and Home, so an officer can only admit applicants to
        // their own crew.
        OrbitData data = OrbitData.get(officer.server);
        Home home = homeOf(officer);
        if (!(teamOf(officer) instanceof PartyTeam party) || home == null
                || !officer(party, officer.getUUID())) {
            fail(officer, Component.literal("Заявки принимает владелец или офицер экипажа."));
            return;
        }
        // A null who (malformed id) or an unknown applicant both end as "no such request".
        String name = who == null ? null : home.requests.get(who);
        if (name == null) {
            fail(officer, Component.literal("Такой заявки нет."));
            return;
        }
        // The applicant may be offline; then a GameProfile is built from the stored UUID and name
        // so FTB Teams can still add them.
        ServerPlayer newcomer = officer.server.getPlayerList().getPlayer(who);
        GameProfile profile = newcomer != null ? newcomer.getGameProfile()
                : new GameProfile(who, name);
        party.join(newcomer, profile);
        data.dropRequests(who);
        officer.sendSystemMessage(Component.literal(name + " теперь в экипаже.")
                .withStyle(ChatFormatting.GREEN));
    }

    /** Accepts the request of the named player into the crew of the asteroid with the given index. */
    static boolean acceptBy(MinecraftServer server, int index, String name) throws CommandSyntaxException {
        // Finds the Home whose stored index equals index (view shows index + 1 to clients) and
        // admits the first request whose name matches regardless of case. Returns false when no
        // such Home, no party, or no matching name.
        OrbitData data = OrbitData.get(server);
        for (Home home : data.homes()) {
            if (home.index != index || home.team == null
                    || !(teams().getTeamByID(home.team).orElse(null) instanceof PartyTeam party)) continue;
            // Iterates a copy because dropRequests removes entries from this same map.
            for (var request : List.copyOf(home.requests.entrySet())) {
                if (!request.getValue().equalsIgnoreCase(name)) continue;
                ServerPlayer newcomer = server.getPlayerList().getPlayer(request.getKey());
                party.join(newcomer, newcomer != null ? newcomer.getGameProfile()
                        : new GameProfile(request.getKey(), request.getValue()));
                data.dropRequests(request.getKey());
                return true;
            }
        }
        return false;
    }

    static void decline(ServerPlayer officer, UUID who) {
        // Refuses silently: no message to a non-officer, for a missing id or for an unknown
        // request.
        Home home = homeOf(officer);
        Team team = teamOf(officer);
        if (home == null || team == null || !officer(team, officer.getUUID()) || who == null) return;
        String name = home.requests.remove(who);
        if (name == null) return;
        OrbitData.get(officer.server).setDirty();
        // The applicant hears about the refusal only if online now.
        ServerPlayer applicant = officer.server.getPlayerList().getPlayer(who);
        if (applicant != null) {
            applicant.sendSystemMessage(Component.literal(
                    "Экипаж «" + home.name + "» отклонил заявку.")
                    .withStyle(ChatFormatting.YELLOW));
        }
    }

    /** An officer calls someone in who never asked: FTB Teams takes care of the invite. */
    static void invite(ServerPlayer officer, UUID who) throws CommandSyntaxException {
        // Pending applicants are admitted at once; otherwise the invite goes through FTB Teams,
        // which gives the player rank INVITED, letting join admit them and view flag the crew as
        // inviting.
        Home home = homeOf(officer);
        Team team = teamOf(officer);
        if (!(team instanceof PartyTeam party) || home == null || who == null
                || !officer(team, officer.getUUID())) return;
        if (home.requests.containsKey(who)) { // they have already asked - just take them
            accept(officer, who);
            return;
        }
        ServerPlayer online = officer.server.getPlayerList().getPlayer(who);
        if (online == null) {
            fail(officer, Component.literal("Этого игрока нет в сети."));
            return;
        }
        party.invite(officer, List.of(online.getGameProfile()));
        online.sendSystemMessage(Component.literal(officer.getGameProfile().getName()
                + " зовёт в экипаж «" + home.name + "». "
                + "Ответить можно у терминала или командой /orbit.")
                .withStyle(ChatFormatting.AQUA));
    }

    static void setOpen(ServerPlayer officer, boolean open) {
        // Toggles whether join admits crewless players straight away; only officers and the owner
        // may change it.
        Home home = homeOf(officer);
        Team team = teamOf(officer);
        if (home == null || team == null || !officer(team, officer.getUUID())) return;
        home.open = open;
        OrbitData.get(officer.server).setDirty();
    }

    /**
     * Progress reset: the player leaves the crew, the crewless asteroids they founded
     * are retired, and inventory, experience, advancements and quest progress are wiped.
     */
    static boolean reset(ServerPlayer player, Consumer<Component> out) {
        // Returns false without changing anything when the player owns a crew that has other
        // members or when leaving fails; otherwise the wipe runs to the end and returns true.
        MinecraftServer server = player.server;
        if (teamOf(player) instanceof PartyTeam member) {
            if (member.isOwner(player.getUUID()) && member.getMembers().size() > 1) {
                out.accept(Component.literal("Игрок владеет экипажем, где есть другие: "
                        + "сначала передайте владение (FTB Teams)"));
                return false;
            }
            try {
                member.leave(player.getUUID());
            } catch (CommandSyntaxException e) {
                out.accept(Component.literal("Не вышел из экипажа: " + e.getMessage()));
                return false;
            }
        }

        OrbitData data = OrbitData.get(server);
        // Asteroids the player founded that have no crew are retired.
        for (Home home : data.homes()) {
            // Only asteroids the player founded that currently have no crew are marked retired;
            // crewed ones are left to their crew.
            if (home.founder.equals(player.getUUID()) && home.team == null) {
                home.retired = true;
            }
        }
        data.dropRequests(player.getUUID());
        data.setDirty();

        // Clear inventories, experience and effects.
        player.getInventory().clearContent();
        player.getEnderChestInventory().clearContent();
        player.setExperienceLevels(0);
        player.setExperiencePoints(0);
        player.removeAllEffects();
        player.setHealth(player.getMaxHealth());
        player.getFoodData().setFoodLevel(20);
        player.getFoodData().setSaturation(5f);

        // Reset advancements, Unbound progress and quests.
        String name = player.getGameProfile().getName();
        // Commands run as the server with output suppressed, addressing the player by name, so
        // they need the player online; their results are not checked.
        CommandSourceStack source = server.createCommandSourceStack().withSuppressedOutput();
        for (String command : new String[] {
                "advancement revoke " + name + " everything",
                "execute as " + name + " run unbound progress reset",
                "ftbquests change_progress " + name + " reset-all"
        }) {
            server.getCommands().performPrefixedCommand(source, command);
        }

        // Respawn is pinned to the hub spawn point with yaw 180 and forced, so death after a reset
        // also returns to the hub.
        Routing.toHub(player);
        player.setRespawnPosition(Dims.HUB,
                BlockPos.containing(HubBuilder.spawnX(), HubBuilder.spawnY(), HubBuilder.spawnZ()),
                180f, true, false);
        player.sendSystemMessage(Component.literal(
                "Прогресс сброшен: начинаешь заново из хаба.")
                .withStyle(ChatFormatting.GOLD));
        FmOrbit.LOG.info("fmorbit: progress of {} reset", name);
        return true;
    }

    static void leave(ServerPlayer player) throws CommandSyntaxException {
        // Leaves only a party that owns an asteroid; solo players and crews without one are
        // ignored. The PLAYER_LEFT_PARTY listener then unsettles the player.
        if (!(teamOf(player) instanceof PartyTeam party) || homeOf(player) == null) return;
        party.leave(player.getUUID());
    }

    // ---- synchronization ------------------------------------------------------------

    static void open(ServerPlayer player) {
        send(player, true);
    }

    private static void send(ServerPlayer player, boolean show) {
        // Nothing is sent while FTB Teams isn't loaded, since view needs the team manager.
        if (!FTBTeamsAPI.api().isManagerLoaded()) return;
        Net.toClient(player, view(player, show));
    }

    /**
     * Builds one of two shapes: a crewless player gets a "crews" list to join, a crewed one gets a
     * "crew" compound with members and, for officers, requests and free players.
     */
    private static CompoundTag view(ServerPlayer player, boolean show) {
        OrbitData data = OrbitData.get(player.server);
        Home home = homeOf(player);
        Team team = teamOf(player);
        CompoundTag out = new CompoundTag();
        out.putBoolean("show", show);
        out.putString("me", player.getGameProfile().getName());
        out.putBoolean("inHub", player.level().dimension().equals(Dims.HUB));
        // Whether the player stands on their own asteroid.
        out.putBoolean("atHome", home != null && player.level().dimension().equals(Dims.BELT)
                && Cells.inside(home.center(), player.blockPosition()));
        // The player has an abandoned asteroid to return to.
        out.putBoolean("returning", home == null && data.abandonedBy(player.getUUID()) != null);

        if (home == null) {
            ListTag crews = new ListTag();
            for (Home other : data.homes()) {
                // Homes without a crew, or whose team no longer exists, are left out of the list.
                var ownTeam = other.team == null ? Optional.<Team>empty()
                        : teams().getTeamByID(other.team);
                if (ownTeam.isEmpty()) continue;
                CompoundTag entry = new CompoundTag();
                entry.putString("id", other.team.toString());
                entry.putString("name", other.name);
                entry.putString("founder", other.founderName);
                entry.putInt("members", ownTeam.get().getMembers().size());
                entry.putInt("online", ownTeam.get().getOnlineMembers().size());
                entry.putBoolean("open", other.open);
                entry.putBoolean("requested", other.requests.containsKey(player.getUUID()));
                entry.putBoolean("invited",
                        ownTeam.get().getRankForPlayer(player.getUUID()) == TeamRank.INVITED);
                crews.add(entry);
            }
            out.put("crews", crews);
        } else if (team != null) {
            CompoundTag mine = new CompoundTag();
            mine.putString("name", home.name);
            mine.putBoolean("open", home.open);
            // Sent one-based for display; stored indices start at 0.
            mine.putInt("index", home.index + 1);
            mine.putBoolean("officer", officer(team, player.getUUID()));
            mine.putBoolean("owner", team.getRankForPlayer(player.getUUID()).isOwner());
            ListTag members = new ListTag();
            for (UUID member : team.getMembers()) {
                CompoundTag entry = new CompoundTag();
                // Offline members are named from their personal team's display name, or "?"
                // without one; online members are renamed from their profile just below.
                entry.putString("name", teams().getPlayerTeamForPlayerID(member)
                        .map(t -> t.getProperty(TeamProperties.DISPLAY_NAME))
                        .orElse("?"));
                ServerPlayer online = player.server.getPlayerList().getPlayer(member);
                if (online != null) entry.putString("name", online.getGameProfile().getName());
                entry.putBoolean("online", online != null);
                var rank = team.getRankForPlayer(member);
                // Rank is encoded as 2 for owner, 1 for officer, 0 for anyone else.
                entry.putInt("rank", rank.isOwner() ? 2 : rank.isOfficerOrBetter() ? 1 : 0);
                members.add(entry);
            }
            mine.put("members", members);
            // Requests and the list of free players are sent only to officers and the owner, who
            // alone can act on them.
            if (officer(team, player.getUUID())) {
                ListTag requests = new ListTag();
                ListTag free = new ListTag();
                home.requests.forEach((id, name) -> {
                    CompoundTag entry = new CompoundTag();
                    entry.putString("id", id.toString());
                    entry.putString("name", name);
                    requests.add(entry);
                });
                for (ServerPlayer other : player.server.getPlayerList().getPlayers()) {
                    Team ot = teamOf(other);
                    // Free players are online, not the viewer, already have a personal team,
                    // belong to no party and have not applied here; they are offered for
                    // invitation.
                    if (other == player || ot == null || ot.isPartyTeam()
                            || home.requests.containsKey(other.getUUID())) continue;
                    CompoundTag entry = new CompoundTag();
                    entry.putString("id", other.getUUID().toString());
                    entry.putString("name", other.getGameProfile().getName());
                    entry.putBoolean("invited",
                            team.getRankForPlayer(other.getUUID()) == TeamRank.INVITED);
                    free.add(entry);
                }
                mine.put("requests", requests);
                mine.put("free", free);
            }
            out.put("crew", mine);
        }
        return out;
    }
}
