// Stand-in for the rocket mod's travel API.
package me.moltea.unbound.api.travel;

import me.moltea.unbound.api.AddonContext;
import me.moltea.unbound.rocket.World;
import me.moltea.unbound.rocket.Worlds;
import me.moltea.unbound.space.SpaceMap;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public final class Travel {
    public static void addDestination(AddonContext context, DestinationSpec spec) {
        World world = Worlds.add(new World(context.modId() + "." + spec.id, spec.dimension, spec.craft.tier(), false, false, spec.fuel));
        double angle = Math.toRadians(spec.mapAngle);
        var center = new Vec3(Math.cos(angle), 0, Math.sin(angle)).scale(spec.orbit * SpaceMap.AU);
        SpaceMap.add(new SpaceMap.Body(Component.translatable(spec.name), world, center, true));
    }
}
