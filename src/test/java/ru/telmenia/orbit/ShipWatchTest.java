/*
 * Checks what becomes of ships nobody rides: ships whose crew walked away are stowed in a starship
 * slot or in the inventory, and ships in the belt's void are brought back. Tests send console
 * lines through StarshipTest.run and share host state, so later steps build on earlier ones, such
 * as bob's slot already holding a ship when the second one comes. One step builds a ShipEntity
 * subclass whose kit() can be switched off, to show that ships without a kit are left alone and
 * are stowed once kit() returns one again.
 */
package ru.telmenia.orbit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.telmenia.orbit.StarshipTest.player;
import static ru.telmenia.orbit.StarshipTest.run;

import me.moltea.unbound.registry.ModEntities;
import me.moltea.unbound.space.ShipEntity;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J22, J23: ships sunk into the void and ships left by their crew. */
class ShipWatchTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
        player("al", 0, 40);
        // bob gets no /orbit admin create here, unlike al.
        player("bob", 0, 40);
        run("/orbit admin create al true Alpha", "tick 100");
    }

    /** J23: a ship its crew walked away from goes into the last one near's starship slot, the next into their inventory wherever they are; with no room they are told once; one without a kit waits. */
    @Test
    void leftShipsAreStowed() {
        // bob spawns a lunar ship beside himself, then walks 100 blocks east, which counts as the
        // crew leaving it; 20 ticks are enough for it to be stowed.
        String slot = run("as bob tp minecraft:overworld 0 66 40", "/orbit admin ship bob lunar", "tick 20",
                "as bob tp minecraft:overworld 100 66 40", "tick 20");
        assertTrue(slot.contains("[bob] chat: Экипаж ушёл: Звездолёт «Стриж» убран в слот звездолёта."), slot);
        // bob's starship slot is already taken by the lunar ship, so the heavy one must go to the
        // inventory, and it does so even though bob is now on the moon.
        String inv = run("as bob tp minecraft:overworld 0 66 40", "/orbit admin ship bob heavy", "tick 20",
                "as bob tp unbound:moon 0 61 0", "tick 20", "as bob inv");
        assertTrue(inv.contains("[bob] chat: Экипаж ушёл: Звездолёт «Шмель» убран в инвентарь.")
                && inv.contains("1 fmorbit:heavy_starship"), inv);
        // 2304 flint is 36 stacks of 64, enough to fill every main inventory slot, which leaves no
        // room for the interplanetary ship.
        String full = run("as bob tp minecraft:overworld 0 66 40", "as bob give minecraft:flint 2304",
                "/orbit admin ship bob interplanetary", "tick 20", "as bob tp minecraft:overworld 100 66 40", "tick 60",
                "entities minecraft:overworld");
        // split with limit -1 keeps trailing empties, so pieces minus one is the exact count of
        // the message; 60 ticks of waiting must send it only once.
        assertEquals(1, full.split("Звездолёт «Альбатрос» брошен экипажем, а места для него нет.", -1).length - 1, full);
        // With no room anywhere, the ship stays in the world.
        assertTrue(full.contains("unbound:ship Звездолёт «Альбатрос»"), full);
        // A tracked ship whose kit is missing for a while is left alone, then stowed once it has one.
        player("cy", 0, -80);
        // The anonymous subclass can only capture effectively final locals, so the switch lives in
        // a one-element array that the test can flip.
        boolean[] bare = {false};
        // Built in code rather than by command, so that kit() can be made to return null on
        // demand.
        ShipEntity ship = new ShipEntity(ModEntities.SHIP.get(), Host.server.overworld()) {
            @Override
            public Kit kit() { return bare[0] ? null : super.kit(); }
        };
        // The owner is set while kit() still returns the real kit, before the switch hides it.
        ship.kit().setOwner(Host.server.getPlayerList().getPlayerByName("cy").getUUID(), "cy");
        ship.setCustomName(Component.translatable("item.fmorbit.lunar_starship"));
        // The ship is spawned about 4.5 blocks from cy, who stands at z -80.
        Pilot.add(Host.server.overworld(), ship, new Vec3(0.5, 65, -75.5), 0);
        // From here on, every kit() call returns null until the switch is turned back.
        bare[0] = true;
        // cy walks 100 blocks away, so the ship has been left while it has no kit.
        String kitless = run("tick 20", "as cy tp minecraft:overworld 100 66 -80", "tick 40");
        // With no kit, the ship must neither raise an error in the output nor be removed.
        assertTrue(!kitless.contains("error") && !ship.isRemoved(), kitless);
        bare[0] = false;
        // cy's slot is still empty, so once kit() returns the kit again, the next 20 ticks stow
        // the ship there.
        assertTrue(run("tick 20").contains("[cy] chat: Экипаж ушёл: Звездолёт «Стриж» убран в слот звездолёта."));
    }

    /** J22: an empty ship sunk into the belt's void comes back over its owner's home pad, one whose owner has no home onto the ground; cargo left in a ship's data moves into its hold. */
    @Test
    void sunkShipsAreRescued() {
        // al's and bob's lunar ships are spawned at z 120 in the belt and both players leave them;
        // after 320 ticks, one ship must appear at z 4.5 and the other at z 0.5, both at y 103.
        String out = run("as al tp unbound:fm_belt 0 100 120", "/orbit admin ship al lunar", "as al tp unbound:fm_belt 3 101 1",
                "as bob tp unbound:fm_belt 40 100 120", "/orbit admin ship bob lunar", "as bob tp minecraft:overworld 0 66 -40",
                "tick 320", "entities unbound:fm_belt");
        assertTrue(out.contains("«Стриж» at 0.5 103.0 4.5") && out.contains("«Стриж» at 0.5 103.0 0.5"), out);
        // (?s) lets .* cross line breaks, and the whole output is replaced by the captured digits,
        // giving the id of the ship at z 4.5; if nothing matches, the text stays whole and
        // parseInt throws.
        String id = out.replaceAll("(?s).*#(\\d+) unbound:ship [^\\n]* at 0.5 103.0 4.5.*", "$1");
        CompoundTag cargo = new CompoundTag();
        // This writes a one-slot item list holding three sand; passing true also saves the list
        // when it is empty.
        ContainerHelper.saveAllItems(cargo, NonNullList.withSize(1, new ItemStack(Items.SAND, 3)), true, Level.REGISTRIES);
        ((ShipEntity) Host.server.getLevel(Dims.BELT).getEntity(Integer.parseInt(id))).getPersistentData().put("fmorbit", cargo);
        // The 20 ticks let the ship move the cargo from its data into its hold before al's hit
        // packs it; the tooltip then counts one cargo stack.
        String packed = run("tick 20", "as al attack " + id, "as al tooltip");
        assertTrue(packed.contains("tooltip: Груз в трюме: 1"), packed);
    }
}
