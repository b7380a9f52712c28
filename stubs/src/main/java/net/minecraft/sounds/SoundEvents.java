// Stand-in for net.minecraft.sounds.SoundEvents (generated skeleton: members the mod calls).
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    protected SoundEvents() {}
    public static final SoundEvent ANVIL_PLACE = null;
    public static final SoundEvent ANVIL_USE = null;
    public static final SoundEvent BEACON_ACTIVATE = null;
    public static final SoundEvent BEACON_POWER_SELECT = null;
    public static final SoundEvent BUCKET_EMPTY = null;
    public static final SoundEvent CAMPFIRE_CRACKLE = null;
    public static final SoundEvent ITEM_PICKUP = null;
    public static final SoundEvent UI_TOAST_CHALLENGE_COMPLETE = null;
    public static final Holder<SoundEvent> NOTE_BLOCK_CHIME = null;
    public static final Holder<SoundEvent> UI_BUTTON_CLICK = null;
}
