// Stand-in for net.minecraft.world.item.component.WrittenBookContent (generated skeleton: members the mod calls).
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;

public final class WrittenBookContent {
    protected WrittenBookContent() {}
    public WrittenBookContent(Filterable<String> p0, String p1, int p2, List<Filterable<Component>> p3, boolean p4) { throw new UnsupportedOperationException(); }
}
