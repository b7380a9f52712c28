// Stand-in for net.minecraft.sounds.SoundEvent (generated skeleton: members the mod calls).
package net.minecraft.sounds;


public class SoundEvent {
    protected SoundEvent() {}
}
