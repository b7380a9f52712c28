// Stand-in for net.neoforged.neoforge.common.util.FakePlayer (generated skeleton: members the mod calls).
package net.neoforged.neoforge.common.util;

import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
    protected FakePlayer() {}
}
