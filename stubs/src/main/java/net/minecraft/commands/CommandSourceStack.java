// Stand-in for net.minecraft.commands.CommandSourceStack (generated skeleton: members the mod calls).
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    protected CommandSourceStack() {}
    public ServerPlayer getPlayerOrException() throws CommandSyntaxException { throw new UnsupportedOperationException(); }
    public MinecraftServer getServer() { throw new UnsupportedOperationException(); }
    public void sendSuccess(Supplier<Component> p0, boolean p1) { throw new UnsupportedOperationException(); }
    public void sendFailure(Component p0) { throw new UnsupportedOperationException(); }
    public boolean hasPermission(int p0) { throw new UnsupportedOperationException(); }
    public CommandSourceStack withSuppressedOutput() { throw new UnsupportedOperationException(); }
}
