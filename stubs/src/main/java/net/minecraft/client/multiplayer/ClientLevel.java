// Stand-in for net.minecraft.client.multiplayer.ClientLevel (generated skeleton: members the mod calls).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    protected ClientLevel() {}
}
