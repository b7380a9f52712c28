// Stand-in for the rocket mod's frame data handed to its GeckoLib models.
package me.moltea.unbound.mc.render.geo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GeoFrame {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) { values.put(key, value); }

    @Override
    public String toString() { return values.toString(); }
}
