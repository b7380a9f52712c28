// Stand-in for the client's sound manager.
package net.minecraft.client.sounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final Minecraft client;

    public SoundManager(Minecraft client) { this.client = client; }

    /**
     * Prints the name; plays no audio.
     */
    public void play(SoundInstance sound) { client.say("sound " + sound.getLocation()); }
}
