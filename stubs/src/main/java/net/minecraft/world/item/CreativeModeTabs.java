// Stand-in for Minecraft's vanilla creative tabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = register("functional_blocks");
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = register("ingredients");
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities");

    private static ResourceKey<CreativeModeTab> register(String name) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("minecraft", name);
        BuiltInRegistries.CREATIVE_MODE_TAB.register(id, new CreativeModeTab());
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, id);
    }

    /**
     * Does nothing, because the three tabs register when the class loads.
     */
    public static void bootstrap() {}
}
