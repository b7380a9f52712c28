// Stand-in for net.neoforged.neoforge.event.entity.player.PlayerRespawnPositionEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.portal.DimensionTransition;
import net.neoforged.bus.api.Event;

public class PlayerRespawnPositionEvent extends Event {
    protected PlayerRespawnPositionEvent() {}
    public Player getEntity() { throw new UnsupportedOperationException(); }
    public boolean isFromEndFight() { throw new UnsupportedOperationException(); }
    public DimensionTransition getDimensionTransition() { throw new UnsupportedOperationException(); }
    public void setDimensionTransition(DimensionTransition p0) { throw new UnsupportedOperationException(); }
    public void setCopyOriginalSpawnPosition(boolean p0) { throw new UnsupportedOperationException(); }
}
