/*
 * Checks that a fresh server registers the mod's blocks and items under the fmorbit namespace,
 * leaves out the sounding starship item, applies exactly sixteen mixins, and places a new player
 * at the hub spawn.
 */
package ru.telmenia.orbit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.MixinAgent;

import org.junit.jupiter.api.Test;

/** J1: the mod loads, its registries fill, every mixin applies; a player is placed in the world. */
class LoadingTest {
    @Test
    void modLoadsWithItsRegistriesAndMixins() throws Exception {
        Host.start();
        for (String id : new String[] {"terminal", "core", "fuel_ice", "wreck", "wreck_part"}) {
            // getOptional with isPresent checks each id without throwing on a missing one, and the
            // id becomes the failure message.
            assertTrue(BuiltInRegistries.BLOCK.getOptional(ResourceLocation.fromNamespaceAndPath("fmorbit", id)).isPresent(), id);
        }
        for (String id : new String[] {"terminal", "core", "fuel_ice", "raw_fuel", "refined_fuel", "lunar_starship",
                "interplanetary_starship", "heavy_starship", "deep_space_starship"}) {
            assertTrue(BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath("fmorbit", id)).isPresent(), id);
        }
        assertTrue(BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath("fmorbit", "sounding_starship")).isEmpty());
        // This count has to change whenever a mixin is added or removed.
        assertEquals(16, MixinAgent.applied().size());
        String out = Host.run("login alice", "where alice");
        assertTrue(out.contains("[alice] at unbound:fm_hub 0.50 101.00 9.50"), out);
    }
}
