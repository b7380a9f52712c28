// Stand-in for Minecraft's vanilla sound events.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Only a handful of vanilla sounds exist here; the game's class defines hundreds.
 */
public class SoundEvents {
    public static final SoundEvent ANVIL_PLACE = of("block.anvil.place");
    public static final SoundEvent ANVIL_USE = of("block.anvil.use");
    public static final SoundEvent BEACON_ACTIVATE = of("block.beacon.activate");
    public static final SoundEvent BEACON_POWER_SELECT = of("block.beacon.power_select");
    public static final SoundEvent BUCKET_EMPTY = of("item.bucket.empty");
    public static final SoundEvent CAMPFIRE_CRACKLE = of("block.campfire.crackle");
    public static final SoundEvent ITEM_PICKUP = of("entity.item.pickup");
    public static final SoundEvent UI_TOAST_CHALLENGE_COMPLETE = of("ui.toast.challenge_complete");
    public static final SoundEvent STONE_PLACE = of("block.stone.place");
    public static final SoundEvent GLASS_PLACE = of("block.glass.place");
    public static final SoundEvent METAL_PLACE = of("block.metal.place");
    public static final Holder<SoundEvent> NOTE_BLOCK_CHIME = holder("block.note_block.chime");
    public static final Holder<SoundEvent> UI_BUTTON_CLICK = holder("ui.button.click");

    private static SoundEvent of(String path) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }

    private static Holder<SoundEvent> holder(String path) {
        SoundEvent sound = of(path);
        return Holder.direct(sound, sound.getLocation());
    }
}
