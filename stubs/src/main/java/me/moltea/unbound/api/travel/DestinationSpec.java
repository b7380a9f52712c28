// Stand-in for the rocket mod's destination builder.
package me.moltea.unbound.api.travel;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class DestinationSpec {
    final String id;
    ResourceKey<Level> dimension;
    Craft craft = Craft.LUNAR_ROCKET;
    int fuel = 1;
    float orbit = 1;
    String name;
    float mapAngle;

    public DestinationSpec(String id) {
        this.id = id;
        this.name = "destination." + id;
    }

    public DestinationSpec dimension(ResourceKey<Level> dimension) { this.dimension = dimension; return this; }
    public DestinationSpec craft(Craft craft) { this.craft = craft; return this; }
    public DestinationSpec fuel(int fuel) { this.fuel = fuel; return this; }
    public DestinationSpec orbit(float orbit) { this.orbit = orbit; return this; }
    public DestinationSpec gravity(float gravity) { return this; }
    public DestinationSpec name(String name) { this.name = name; return this; }
    public DestinationSpec mapAngle(float mapAngle) { this.mapAngle = mapAngle; return this; }
    public DestinationSpec body(double size, float tilt) { return this; }
}
