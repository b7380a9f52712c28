// Stand-in for Minecraft's damage source.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity attacker;

    public DamageSource(ResourceKey<DamageType> type, Entity attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    /**
     * Compares by reference, so only the very same key object matches; the game matches by key.
     */
    public boolean is(ResourceKey<DamageType> key) { return type == key; }

    @Override
    public String toString() { return type.location().getPath(); }
}
