/*
 * Checks the mod's data and assets as the running host loads them: belt chunk contents, lang
 * entries for translation keys and item names, the fuel ice drop and the smelting recipe. The belt
 * and fuel tests go through Host.run console lines. The lang test walks src/main/java by a
 * relative path, so it only finds the sources when run with the project root as its working
 * directory.
 */
package ru.telmenia.orbit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 4 and J24: the mod's data and assets as the running host reads them. */
class WorldDataTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    /** J24: the belt's own worldgen data places asteroids with rock and ores, but none at a cell centre. */
    @Test
    void beltHasAsteroidsAwayFromCellCentres() {
        String far = Host.run("chunk unbound:fm_belt 20 20");
        // "_ore=" matches any ore count in the chunk report, and the (?s) flag lets the stone or
        // deepslate check span lines.
        assertTrue(far.contains("_ore=") && far.matches("(?s).*minecraft:(stone|deepslate)=.*"), far);
        // Cells.center(0) and Cells.center(1), every 1536 blocks
        assertTrue(Host.run("chunk unbound:fm_belt 0 0").contains("only air"));
        // Chunk 96 starts at block 96 × 16 = 1536, the next cell centre.
        assertTrue(Host.run("chunk unbound:fm_belt 96 0").contains("only air"));
    }

    /** Every translation key written in the mod's code, and every item name, has a line in the lang file. */
    @Test
    void everyTranslationKeyResolves() throws Exception {
        // getOrDefault gives back the key itself when no lang line exists, which is what the loop
        // below checks for.
        Language lang = Language.getInstance();
        // Only whole quoted literals with one of these prefixes and .fmorbit. are taken, and the
        // last character must be a letter, digit or underscore, so a prefix like
        // "tooltip.fmorbit." that code joins to more text is skipped.
        Pattern key = Pattern.compile("\"((?:message|hud|tooltip|block|item|destination)\\.fmorbit\\.[a-z0-9_.]*[a-z0-9_])\"");
        try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                Matcher found = key.matcher(Files.readString(file));
                while (found.find()) assertFalse(lang.getOrDefault(found.group(1)).equals(found.group(1)), found.group(1));
            }
        }
        // Every registered item is resolved, but only those in the fmorbit namespace are checked,
        // because a name that still contains fmorbit means the raw key is showing.
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            String name = new ItemStack(BuiltInRegistries.ITEM.get(id)).getHoverName().getString();
            if (id.getNamespace().equals("fmorbit")) assertFalse(name.contains("fmorbit"), name);
        }
    }

    /** Fuel ice broken in survival drops raw fuel; the smelting recipe turns raw fuel into refined fuel. */
    @Test
    void fuelIceDropsRawFuelThatSmeltsToRefinedFuel() throws Exception {
        String out = Host.run("login bob", "as bob tp minecraft:overworld 0 80 0",
                "as bob place 2 80 0 fmorbit:fuel_ice", "as bob break 2 80 0");
        // Breaking the fuel ice must give exactly one raw fuel.
        assertTrue(out.contains("[bob] got 1 fmorbit:raw_fuel"), out);
        // The host has no furnace: the recipe is checked against the registered items.
        JsonObject recipe;
        // The recipe is read from the classpath; if the file is missing, in is null and the read
        // fails with a NullPointerException.
        try (var in = getClass().getResourceAsStream("/data/fmorbit/recipe/refined_fuel.json")) {
            recipe = JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject();
        }
        assertEquals("minecraft:smelting", recipe.get("type").getAsString());
        // Both ids are resolved through the item registry, so they must name the mod's registered
        // RAW_FUEL and REFINED_FUEL objects.
        assertEquals(FmOrbit.RAW_FUEL.get(), BuiltInRegistries.ITEM.get(ResourceLocation.parse(
                recipe.getAsJsonObject("ingredient").get("item").getAsString())));
        assertEquals(FmOrbit.REFINED_FUEL.get(), BuiltInRegistries.ITEM.get(ResourceLocation.parse(
                recipe.getAsJsonObject("result").get("id").getAsString())));
    }
}
