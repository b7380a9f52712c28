// Stand-in for the rocket mod's ship model.
package me.moltea.unbound.client.render;

import me.moltea.unbound.mc.render.geo.GeoFrame;
import me.moltea.unbound.space.ShipEntity;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class ShipModel {
    public static final String FORM = "form";

    public void data(GeoAnimatable animatable, GeoFrame frame) {
        if (animatable instanceof ShipEntity ship) frame.put(FORM, ship.form().name());
    }

    public ResourceLocation animation(GeoAnimatable animatable) {
        String form = animatable instanceof ShipEntity ship ? ship.form().name() : "swift";
        return ResourceLocation.fromNamespaceAndPath("unbound", "ship/" + form);
    }

    public String draw(ShipEntity ship) {
        var frame = new GeoFrame();
        data(ship, frame);
        return "ship model " + frame + ", animation " + animation(ship);
    }
}
