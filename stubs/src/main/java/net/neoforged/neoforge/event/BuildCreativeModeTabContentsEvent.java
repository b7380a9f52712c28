// Stand-in for net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    protected BuildCreativeModeTabContentsEvent() {}
    public ResourceKey<CreativeModeTab> getTabKey() { throw new UnsupportedOperationException(); }
    public void accept(ItemLike p0) { throw new UnsupportedOperationException(); }
}
