// Stand-in for net.minecraft.client.resources.sounds.SoundInstance (generated skeleton: members the mod calls).
package net.minecraft.client.resources.sounds;


public interface SoundInstance {
}
