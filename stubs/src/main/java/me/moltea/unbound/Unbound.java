// Stand-in for the rocket mod's entry point.
package me.moltea.unbound;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ServiceLoader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import me.moltea.unbound.api.AddonContext;
import me.moltea.unbound.api.UnboundAddon;
import me.moltea.unbound.block.rocket.RocketBlockEntity;
import me.moltea.unbound.client.gui.StarMapScreen;
import me.moltea.unbound.client.render.ShipModel;
import me.moltea.unbound.client.sky.Skies;
import me.moltea.unbound.client.space.SpaceEye;
import me.moltea.unbound.registry.ModBlocks;
import me.moltea.unbound.registry.ModEntities;
import me.moltea.unbound.registry.ModItems;
import me.moltea.unbound.rocket.World;
import me.moltea.unbound.rocket.Worlds;
import me.moltea.unbound.space.ShipEntity;
import me.moltea.unbound.space.ShipTravel;
import me.moltea.unbound.space.SpaceMap;
import me.moltea.unbound.space.ship.ShipRecords;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Console;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("unbound")
public final class Unbound {
    public Unbound(IEventBus bus) {
        ModBlocks.BLOCKS.register(bus);
        ModBlocks.BLOCK_ENTITIES.register(bus);
        ModItems.ITEMS.register(bus);
        ModEntities.ENTITIES.register(bus);
        for (UnboundAddon addon : ServiceLoader.load(UnboundAddon.class)) addon.register(new AddonContext(modId(addon.getClass())));
        Console.registerPlayer("press", (player, args) -> press(player, Console.pos(args, 0), Integer.parseInt(args[3])));
        Console.registerPlayer("launch", (player, args) -> launch(player, args[0]));
        Console.registerPlayer("starmap", (player, args) -> starmap(player));
        Console.register("sky", (server, args) -> sky());
    }

    private static String modId(Class<?> type) {
        URL root = type.getProtectionDomain().getCodeSource().getLocation();
        try (URLClassLoader loader = new URLClassLoader(new URL[] {root}, null);
             InputStream in = loader.getResourceAsStream("META-INF/neoforge.mods.toml")) {
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!id.find()) throw new IllegalStateException("no modId in the mods.toml of " + root);
            return id.group(1);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void press(ServerPlayer player, BlockPos pos, int button) {
        if (player.level().getBlockEntity(pos) instanceof RocketBlockEntity rocket) rocket.pressed(player, button);
        else player.displayClientMessage(Component.literal("no rocket at " + pos.toShortString()), false);
    }

    public static void launch(ServerPlayer player, String destination) {
        World world = Worlds.byKey(destination);
        RocketBlockEntity rocket = RocketBlockEntity.menu(player);
        if (world == null) {
            player.displayClientMessage(Component.literal("no world " + destination), false);
        } else if (player.getVehicle() instanceof ShipEntity ship) {
            ShipTravel.fly(ship, player, SpaceMap.of(world.dimension()));
        } else if (rocket == null) {
            player.displayClientMessage(Component.literal("no rocket menu open"), false);
        } else {
            rocket.pressed(player, 2 + Worlds.all().indexOf(world));
            rocket.pressed(player, 1);
        }
    }

    public static void starmap(ServerPlayer player) {
        for (String line : new StarMapScreen(player).lines()) player.print("starmap: " + line);
        ShipRecords.of(player.server, player.getUUID()).forEach((id, where) -> player.print("starmap: ship " + id + " at " + where));
    }

    public static void sky() {
        if (Minecraft.getInstance() == null) {
            System.out.println("no client");
            return;
        }
        Minecraft.runAs(Minecraft.getInstance().player(), () -> {
            Minecraft client = Minecraft.getInstance();
            ResourceKey<Level> space = SpaceEye.space(client.level);
            client.say("sky: " + Skies.of(client.level.dimension()));
            client.say("space: " + (space == null ? "none" : space.location() + " from " + SpaceEye.position()));
            if (client.player().getVehicle() instanceof ShipEntity ship) client.say(new ShipModel().draw(ship));
        });
    }
}
