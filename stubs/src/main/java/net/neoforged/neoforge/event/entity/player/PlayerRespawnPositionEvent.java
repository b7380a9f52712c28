// Stand-in for NeoForge's respawn-position event.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.portal.DimensionTransition;

public class PlayerRespawnPositionEvent extends PlayerEvent {
    private final boolean fromEndFight;
    private DimensionTransition transition;
    private boolean copyOriginalSpawnPosition = true;

    public PlayerRespawnPositionEvent(Player player, DimensionTransition transition, boolean fromEndFight) {
        super(player);
        this.transition = transition;
        this.fromEndFight = fromEndFight;
    }

    public boolean isFromEndFight() { return fromEndFight; }
    public DimensionTransition getDimensionTransition() { return transition; }
    public void setDimensionTransition(DimensionTransition transition) { this.transition = transition; }
    public boolean copyOriginalSpawnPosition() { return copyOriginalSpawnPosition; }
    public void setCopyOriginalSpawnPosition(boolean copy) { this.copyOriginalSpawnPosition = copy; }
}
