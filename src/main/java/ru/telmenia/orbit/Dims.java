/*
 * Defines resource keys for two dimensions in the unbound namespace, plus a test for whether a
 * level key is one of them.
 */
package ru.telmenia.orbit;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class Dims {

    public static final ResourceKey<Level> HUB = key("fm_hub");
    public static final ResourceKey<Level> BELT = key("fm_belt");

    private Dims() {
    }

    private static ResourceKey<Level> key(String path) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("unbound", path));
    }

    /**
     * A null key gives false, since equals is called on the constants.
     */
    public static boolean ours(ResourceKey<Level> dim) {
        return HUB.equals(dim) || BELT.equals(dim);
    }
}
