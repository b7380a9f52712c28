/*
 * Holds the console helpers that the other ship tests import, plus tests for built rockets turning
 * into ships, boarding, packing and the starship item. run flattens its arguments into one list of
 * lines for Host.run, build turns a tier's RocketStructure into place lines, ship picks the last
 * entity id out of an entities listing, and player logs an op in. Each test works at its own x
 * range, so structures from different tests never touch. Results are checked by searching the text
 * that Host.run returns.
 */
package ru.telmenia.orbit;

import static me.moltea.unbound.rocket.RocketTier.*;
import static org.junit.jupiter.api.Assertions.assertIterableEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.authlib.GameProfile;

import me.moltea.unbound.rocket.RocketStructure;
import me.moltea.unbound.rocket.RocketTier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.util.FakePlayer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J14, J15, J17, J18: ship rockets built, boarded and packed from the console; the starship item. */
class StarshipTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    /** Runs console lines given one by one or as arrays. */
    static String run(Object... parts) {
        // Arguments may mix single lines with arrays from build or Collections.nCopies; anything
        // that is neither String nor String[] fails the cast with ClassCastException.
        List<String> lines = new ArrayList<>();
        for (Object part : parts) {
            // An array is spliced in line by line, keeping its order among the other arguments.
            if (part instanceof String[] many) lines.addAll(List.of(many));
            else lines.add((String) part);
        }
        return Host.run(lines.toArray(String[]::new));
    }

    /** Lines that place the tier's rocket piece by piece as its structure lays it, the rocket block last. */
    static String[] build(String who, RocketTier tier, int x, int y, int z) {
        List<String> lines = new ArrayList<>();
        // For each piece, its offset is added to the rocket position; for example, a piece at
        // offset 0, 0, -2 from 200, 66, 0 goes to 200, 66, -2.
        for (RocketStructure.Piece piece : RocketStructure.of(tier).pieces()) {
            BlockPos at = piece.offset().offset(x, y, z);
            lines.add("as " + who + " place " + at.getX() + " " + at.getY() + " " + at.getZ() + " "
                    + BuiltInRegistries.BLOCK.getKey(piece.block().get()));
        }
        // The rocket block goes last, at the base position itself; its id is unbound: followed by
        // tier.id(), and for LUNAR that gives the lunar_rocket block seen in the tests.
        lines.add("as " + who + " place " + x + " " + y + " " + z + " unbound:" + tier.id());
        return lines.toArray(String[]::new);
    }

    /** The id of the last ship listed. */
    static String ship(String out) {
        // Every match is visited and only the last one is kept, so the newest ship in the listing
        // wins.
        Matcher found = Pattern.compile("#(\\d+) unbound:ship").matcher(out);
        String id = null;
        while (found.find()) id = found.group(1);
        // The result is null when the output lists no ship, and a caller that joins it into a
        // command line then sends the word null.
        return id;
    }

    /** Logs an op in and puts them in the overworld at x, 66, z. */
    static String player(String name, int x, int z) {
        // op comes before login, and the player is placed at y 66 at the given x and z.
        return run("op " + name, "login " + name, "as " + name + " tp minecraft:overworld " + x + " 66 " + z);
    }

    /** J14: a lunar rocket assembles; with nobody within 16 blocks it stays one, with a player near it becomes a ship within a second. */
    @Test
    void builtRocketBecomesShipForNearPlayer() {
        // al stands at z 40, 40 blocks from the rocket at z 0, too far to turn it into a ship.
        player("al", 0, 40);
        // 20 ticks pass with nobody near, and the block must still be an assembled rocket.
        String alone = run(build("al", LUNAR, 0, 66, 0), "tick 20", "block minecraft:overworld 0 66 0");
        assertTrue(alone.contains("lunar_rocket[facing=north,assembled=true]"), alone);
        // z 14 is 14 blocks from the rocket, inside 16, and 20 ticks are one second at the game's
        // 20 ticks per second.
        String near = run("as al tp minecraft:overworld 0 66 14", "tick 20", "block minecraft:overworld 0 66 0",
                "entities minecraft:overworld");
        assertTrue(near.contains("[al] actionbar: Звездолёт собран. ПКМ по нему: в каюту."), near);
        // The rocket block becomes air and the ship entity stands one block lower, at y 65.0,
        // centred on the block.
        assertTrue(near.contains("0, 66, 0: minecraft:air") && near.contains("unbound:ship Звездолёт «Стриж» at 0.5 65.0 0.5"), near);
    }

    /** J14: the ship structures are the mod's layouts; ship rockets face north whatever way they are placed, others do not; Ships.place lays an assembled, fuelled rocket. */
    @Test
    void shipLayoutsAndPlacing() {
        // Ships' layouts must match the rocket mod's RocketStructure piece for piece and in the
        // same order.
        assertIterableEquals(Ships.lunar().pieces(), RocketStructure.of(LUNAR).pieces());
        assertIterableEquals(Ships.interplanetary().pieces(), RocketStructure.of(INTERPLANETARY).pieces());
        assertIterableEquals(Ships.heavy().pieces(), RocketStructure.of(HEAVY).pieces());
        assertIterableEquals(Ships.deep().pieces(), RocketStructure.of(DEEP_SPACE).pieces());
        player("bo", 40, 40);
        ServerPlayer bo = Host.server.getPlayerList().getPlayerByName("bo");
        // Yaw 90 points bo west, so a rocket that follows bo's facing comes out facing west.
        bo.moveTo(bo.getX(), bo.getY(), bo.getZ(), 90f, 0f);
        String out = run("as bo place 40 66 60 unbound:heavy_rocket", "as bo place 42 66 60 unbound:sounding_rocket");
        // The heavy rocket ignores bo's facing and points north, while the sounding rocket keeps
        // the west facing.
        assertTrue(out.contains("heavy_rocket[facing=north") && out.contains("sounding_rocket[facing=west"), out);
        // The two numbers come back as fuel=7 and charge=3 in the block's data, and the rocket is
        // placed already assembled.
        Ships.place(Host.server.overworld(), new BlockPos(40, 66, 0), HEAVY, 7, 3);
        String placed = run("block minecraft:overworld 40 66 0");
        assertTrue(placed.contains("heavy_rocket[facing=north,assembled=true] {fuel=7, charge=3"), placed);
    }

    /** J15: button 1 keeps the rocket mod's launch; button 0 boards an assembled ship rocket at the ship's seat; a sounding rocket ignores button 0. */
    @Test
    void menuButtonZeroBoards() {
        player("cy", 120, 40);
        // Button 1 on the lunar rocket, with no destination chosen, gives the launch error; button
        // 0 does nothing to the sounding rocket and boards the lunar one.
        String out = run(build("cy", LUNAR, 120, 66, 0), build("cy", SOUNDING, 160, 66, 0), "tick", "as cy press 120 66 0 1",
                "as cy press 160 66 0 0", "as cy press 120 66 0 0", "where cy", "block minecraft:overworld 160 66 0");
        assertTrue(out.contains("[cy] actionbar: no destination chosen"), out);
        // The seat sits at 120.50, 67.06, 1.25, one block above the base and 1.25 blocks south of
        // the rocket's centre line.
        assertTrue(out.contains("[cy] at minecraft:overworld 120.50 67.06 1.25") && out.contains(" riding #"), out);
        assertTrue(out.contains("160, 66, 0: unbound:sounding_rocket["), out);
    }

    /** J17 and J18: explosions spare a ship rocket; breaking a block packs it with its fuel and cargo; with a full inventory it drops and never despawns; a fake player packs nothing. */
    @Test
    void breakingPacksRocket() {
        player("dee", 200, 40);
        // One refined fuel and three sand go into the rocket before a radius-3 blast next to it,
        // and breaking the piece at 201, 66, 2 packs the whole rocket.
        String out = run(build("dee", LUNAR, 200, 66, 0), "tick", "as dee hold fmorbit:refined_fuel", "as dee use 200 66 0",
                "as dee hold minecraft:sand 3", "as dee use 200 66 0", "explode minecraft:overworld 200 67 0 3",
                "block minecraft:overworld 200 66 -2", "as dee break 201 66 2", "as dee tooltip");
        // The nose cone at 200, 66, -2 survives the blast.
        assertTrue(out.contains("200, 66, -2: unbound:nose_cone"), out);
        assertTrue(out.contains("[dee] actionbar: Звездолёт «Стриж» упакован."), out);
        // The packed item keeps the 1 fuel out of 4 and the single cargo stack.
        assertTrue(out.contains("tooltip: Топливо: 1/4") && out.contains("tooltip: Груз в трюме: 1"), out);
        // 2304 flint fills all 36 main slots, so the packed ship drops as an item; 6001 ticks is
        // one tick past the usual 6000-tick item despawn age.
        String full = run(build("dee", LUNAR, 240, 66, 0), "tick", "as dee give minecraft:flint 2304",
                "as dee break 240 66 -2", "tick 6001", "entities minecraft:overworld");
        assertTrue(full.contains("minecraft:item 1 fmorbit:lunar_starship"), full);
        run(build("dee", LUNAR, 280, 66, 0), "tick");
        // A fake player's block break goes through the game mode and must pack nothing, so the
        // nose cone stays in place.
        new FakePlayer(Host.server.overworld(), new GameProfile(UUID.randomUUID(), "miner")).gameMode
                .destroyBlock(new BlockPos(280, 66, -2));
        assertTrue(run("block minecraft:overworld 280 66 -2").contains("unbound:nose_cone"));
    }

    /** J18 and J17: the item refuses a spot without room and places its ship; only its pilot packs it by a hit, with its wreck flag; creative keeps the item. */
    @Test
    void itemPlacesAndHitPacks() {
        player("eve", 320, 50);
        player("fox", 330, 50);
        // The iron block at 321, 66, 20 blocks the space next to 320, so the first use is refused
        // and the one at 330 places the ship.
        String out = run("as eve hold fmorbit:interplanetary_starship", "as eve place 321 66 20 minecraft:iron_block",
                "as eve use 320 64 20", "as eve use 330 64 20", "entities minecraft:overworld");
        assertTrue(out.contains("[eve] actionbar: Здесь звездолёт не встанет."), out);
        String id = ship(out);
        // A radius-10 blast sets the wreck flag, fox's hit is cancelled because fox isn't the
        // pilot, and eve's hit packs the ship.
        String hits = run("explode minecraft:overworld 330 65 20 10", "tick 20", "as fox attack " + id, "as eve attack " + id, "as eve tooltip");
        assertTrue(hits.contains("[fox] actionbar: This ship belongs to eve") && hits.contains("[fox] attack on #" + id + " cancelled"), hits);
        // An interplanetary ship holds up to 8 fuel, and this one was placed with none.
        assertTrue(hits.contains("tooltip: Топливо: 0/8") && hits.contains("tooltip: Разбит, нужен ремонт")
                && hits.contains("tooltip: ПКМ по земле: поставить"), hits);
        String creative = run("gamemode eve creative", "as eve use 360 64 20", "as eve inv");
        // In creative, using the item reports CONSUME yet the held stack still has one item.
        assertTrue(creative.contains("use 360, 64, 20: CONSUME") && creative.contains("(held): 1 fmorbit:interplanetary_starship"), creative);
    }
}
