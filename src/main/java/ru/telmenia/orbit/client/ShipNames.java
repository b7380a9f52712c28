/*
 * Stops name tags from rendering on the client for any entity that Pilot.tierOf maps to a tier,
 * which is how ship entities are told apart here.
 */
package ru.telmenia.orbit.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import net.neoforged.neoforge.common.util.TriState;

import ru.telmenia.orbit.Pilot;

/** Hides the name tags of ship entities. */
@EventBusSubscriber(value = Dist.CLIENT, modid = "fmorbit")
public final class ShipNames {

    private ShipNames() {}

    @SubscribeEvent
    public static void tag(RenderNameTagEvent event) {
        // A non-null tier marks a ship; for every other entity the event is left untouched, so its
        // usual name-tag decision stands.
        if (Pilot.tierOf(event.getEntity()) != null) {
            event.setCanRender(TriState.FALSE);
        }
    }
}
