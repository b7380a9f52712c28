// Stand-in for Minecraft's command source.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerPlayer player;
    private final int permission;
    private final boolean silent;

    public CommandSourceStack(MinecraftServer server, ServerPlayer player, int permission, boolean silent) {
        this.server = server;
        this.player = player;
        this.permission = permission;
        this.silent = silent;
    }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public MinecraftServer getServer() { return server; }
    public boolean hasPermission(int level) { return permission >= level; }
    public CommandSourceStack withSuppressedOutput() { return new CommandSourceStack(server, player, permission, true); }
    public CommandSourceStack withPlayer(ServerPlayer as) { return new CommandSourceStack(server, as, permission, silent); }

    /**
     * The broadcast flag is ignored; Minecraft also tells operators when it is set.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { if (!silent) tell(message.get()); }

    public void sendFailure(Component message) { if (!silent) tell(message); }

    private void tell(Component message) {
        if (player != null) player.sendSystemMessage(message);
        else System.out.println("[console] " + message.getString());
    }
}
