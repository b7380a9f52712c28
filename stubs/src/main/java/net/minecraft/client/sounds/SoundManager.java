// Stand-in for net.minecraft.client.sounds.SoundManager (generated skeleton: members the mod calls).
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    protected SoundManager() {}
    public void play(SoundInstance p0) { throw new UnsupportedOperationException(); }
}
