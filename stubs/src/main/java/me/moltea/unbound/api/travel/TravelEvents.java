// Stand-in for me.moltea.unbound.api.travel.TravelEvents (generated skeleton: members the mod calls).
package me.moltea.unbound.api.travel;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class TravelEvents {
    protected TravelEvents() {}
    public static final TravelEvents.Hook LAUNCH = null;
    public static interface Destination {
        ResourceKey<Level> dimension();
    }
    public static class Hook {
        protected Hook() {}
        public void register(TravelEvents.Launch p0) { throw new UnsupportedOperationException(); }
    }
    public static interface Launch {
        void onLaunch(ServerPlayer p0, TravelEvents.Destination p1, Object p2, Craft p3);
    }
}
