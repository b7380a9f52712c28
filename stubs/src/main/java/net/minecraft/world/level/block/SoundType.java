// Stand-in for Minecraft's block sound type.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

/**
 * Only the place sound is held here, unlike Minecraft's SoundType, which also carries volume,
 * pitch and break, step, hit and fall sounds.
 */
public record SoundType(SoundEvent placeSound) {
    public static final SoundType STONE = new SoundType(SoundEvents.STONE_PLACE);
    public static final SoundType GLASS = new SoundType(SoundEvents.GLASS_PLACE);
    public static final SoundType METAL = new SoundType(SoundEvents.METAL_PLACE);
}
