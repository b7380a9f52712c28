// Stand-in for a plain sound instance.
package net.minecraft.client.resources.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SimpleSoundInstance implements SoundInstance {
    private final SoundEvent sound;

    public SimpleSoundInstance(SoundEvent sound) { this.sound = sound; }

    /**
     * Pitch is ignored; Minecraft's keeps it.
     */
    public static SimpleSoundInstance forUI(Holder<SoundEvent> sound, float pitch) { return new SimpleSoundInstance(sound.value()); }

    @Override
    public ResourceLocation getLocation() { return sound.getLocation(); }
}
