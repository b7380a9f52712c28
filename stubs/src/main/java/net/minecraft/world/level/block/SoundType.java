// Stand-in for Minecraft's block sound type: the sounds of breaking and placing it.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public record SoundType(SoundEvent breakSound, SoundEvent placeSound) {
    public static final SoundType STONE = new SoundType(SoundEvents.STONE_BREAK, SoundEvents.STONE_PLACE);
    public static final SoundType GLASS = new SoundType(SoundEvents.GLASS_BREAK, SoundEvents.GLASS_PLACE);
    public static final SoundType METAL = new SoundType(SoundEvents.METAL_BREAK, SoundEvents.METAL_PLACE);
}
