// Stand-in for the rocket mod's catalog of ship forms.
package me.moltea.unbound.space;

import java.util.Map;

public final class ShipCatalog {
    private static final Map<String, ShipForm> FORMS = Map.of(
            "swift", new ShipForm("swift", 40, 4),
            "albatross", new ShipForm("albatross", 60, 8),
            "bumblebee", new ShipForm("bumblebee", 90, 12),
            "wayfarer", new ShipForm("wayfarer", 120, 16));

    public static ShipForm form(String name) { return FORMS.get(name); }
}
