// Stand-in for net.minecraft.sounds.SoundSource (generated skeleton: members the mod calls).
package net.minecraft.sounds;


public enum SoundSource {
    BLOCKS, PLAYERS;
}
