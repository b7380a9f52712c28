// Stand-in for NeoForge's creative tab contents event.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tab;
    private final List<ItemLike> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tab) { this.tab = tab; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tab; }
    /**
     * Duplicates are simply appended, whereas NeoForge throws when the same stack is added twice.
     */
    public void accept(ItemLike item) { entries.add(item); }
    public List<ItemLike> getEntries() { return entries; }
}
