// Stand-in for Minecraft's damage source factory.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * A new source on every call; the game's factory keeps shared instances for sources with no
     * entity.
     */
    public DamageSource generic() { return new DamageSource(DamageTypes.GENERIC, null); }
    public DamageSource genericKill() { return new DamageSource(DamageTypes.GENERIC_KILL, null); }
    public DamageSource flyIntoWall() { return new DamageSource(DamageTypes.FLY_INTO_WALL, null); }
    public DamageSource explosion() { return new DamageSource(DamageTypes.EXPLOSION, null); }
    public DamageSource playerAttack(Player player) { return new DamageSource(DamageTypes.PLAYER_ATTACK, player); }
}
