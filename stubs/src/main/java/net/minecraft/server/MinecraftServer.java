// Stand-in for net.minecraft.server.MinecraftServer (generated skeleton: members the mod calls).
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    protected MinecraftServer() {}
    public ServerLevel overworld() { throw new UnsupportedOperationException(); }
    public ServerLevel getLevel(ResourceKey<Level> p0) { throw new UnsupportedOperationException(); }
    public PlayerList getPlayerList() { throw new UnsupportedOperationException(); }
    public int getTickCount() { throw new UnsupportedOperationException(); }
    public CommandSourceStack createCommandSourceStack() { throw new UnsupportedOperationException(); }
    public Commands getCommands() { throw new UnsupportedOperationException(); }
    public void execute(Runnable p0) { throw new UnsupportedOperationException(); }
}
