// Stand-in for net.minecraft.client.resources.sounds.SimpleSoundInstance (generated skeleton: members the mod calls).
package net.minecraft.client.resources.sounds;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public class SimpleSoundInstance implements SoundInstance {
    protected SimpleSoundInstance() {}
    public static SimpleSoundInstance forUI(Holder<SoundEvent> p0, float p1) { throw new UnsupportedOperationException(); }
}
