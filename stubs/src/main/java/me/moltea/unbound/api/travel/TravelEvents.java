// Stand-in for the rocket mod's travel events.
package me.moltea.unbound.api.travel;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.GlobalPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public final class TravelEvents {
    public static final Hook LAUNCH = new Hook();

    public interface Destination {
        ResourceKey<Level> dimension();
    }

    public interface Launch {
        void onLaunch(ServerPlayer player, Destination destination, GlobalPos origin, Craft craft);
    }

    public static final class Hook {
        private final List<Launch> listeners = new ArrayList<>();

        public void register(Launch listener) { listeners.add(listener); }

        public void fire(ServerPlayer player, Destination destination, GlobalPos origin, Craft craft) {
            for (Launch listener : listeners) listener.onLaunch(player, destination, origin, craft);
        }
    }
}
