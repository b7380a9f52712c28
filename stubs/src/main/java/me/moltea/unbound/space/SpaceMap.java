// Stand-in for me.moltea.unbound.space.SpaceMap (generated skeleton: members the mod calls).
package me.moltea.unbound.space;

import me.moltea.unbound.rocket.World;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SpaceMap {
    protected SpaceMap() {}
    public static final ResourceKey<Level> SOLAR_SYSTEM = null;
    public static boolean landable(SpaceMap.Body p0, Player p1) { throw new UnsupportedOperationException(); }
    public static final SpaceMap.Body EARTH = null;
    public static class Body {
        protected Body() {}
        public World world() { throw new UnsupportedOperationException(); }
        public boolean open() { throw new UnsupportedOperationException(); }
        public Vec3 center() { throw new UnsupportedOperationException(); }
    }
}
