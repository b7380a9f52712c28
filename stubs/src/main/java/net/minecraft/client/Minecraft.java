// Stand-in for the game's client.
package net.minecraft.client;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.awt.image.BufferedImage;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Keeps one client per logged-in server player, keyed by UUID, and swaps which one getInstance
 * returns; Minecraft has a single client instance.
 */
public class Minecraft {
    /**
     * A fixed GUI size; Minecraft's follows the window and the GUI scale.
     */
    public static final int WIDTH = 427, HEIGHT = 240, PICTURE_SCALE = 2;
    private static final Map<UUID, Minecraft> CLIENTS = new LinkedHashMap<>();
    private static Minecraft current;

    private ServerPlayer player;
    public ClientLevel level;
    public Screen screen;
    public final Options options = new Options();
    public GameRenderer gameRenderer;
    public final Font font = new Font();
    private final SoundManager sounds = new SoundManager(this);
    double mouseX = -1, mouseY = -1;

    private Minecraft() {}

    /**
     * Gives null while no player is logged in, where Minecraft's instance exists from game start.
     */
    public static Minecraft getInstance() { return current; }

    public static void start(Collection<IEventBus> modBuses) {
        for (IEventBus bus : modBuses) bus.post(new EntityRenderersEvent.RegisterRenderers());
        NeoForge.EVENT_BUS.addListener(EventPriority.HIGHEST, (PlayerEvent.PlayerLoggedInEvent event) -> {
            Minecraft client = of((ServerPlayer) event.getEntity());
            if (current == null) current = client;
        });
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedOutEvent event) -> {
            if (CLIENTS.remove(event.getEntity().getUUID()) == current) current = null;
        });
        NeoForge.EVENT_BUS.addListener((ServerTickEvent.Post event) -> {
            for (ServerPlayer each : List.copyOf(event.getServer().getPlayerList().getPlayers())) runAs(each, () -> current.tick());
        });
    }

    public static void runAs(ServerPlayer player, Runnable work) {
        Minecraft was = current;
        current = of(player);
        try {
            work.run();
        } finally {
            current = was;
        }
    }

    public static boolean select(String name) {
        for (Minecraft client : CLIENTS.values()) {
            if (client.player.getGameProfile().getName().equals(name)) {
                current = client;
                return true;
            }
        }
        return false;
    }

    private static Minecraft of(ServerPlayer player) {
        Minecraft client = CLIENTS.computeIfAbsent(player.getUUID(), id -> new Minecraft());
        if (client.player != player) {
            client.player = player;
            client.gameRenderer = new GameRenderer(new Camera(player));
        }
        if (client.level == null || client.level.shown != player.serverLevel()) client.level = new ClientLevel(client, player.serverLevel());
        return client;
    }

    public ServerPlayer player() { return player; }

    private void tick() {
        level.tick();
        if (screen != null) screen.tick();
    }

    public void setScreen(Screen next) {
        if (next == null && screen == null) return;
        screen = next;
        if (next != null) next.init(this, WIDTH, HEIGHT);
        say("screen: " + (next == null ? "closed" : next.getTitle().getString()));
    }

    public SoundManager getSoundManager() { return sounds; }

    BufferedImage frame() {
        var image = new BufferedImage(WIDTH * PICTURE_SCALE, HEIGHT * PICTURE_SCALE, BufferedImage.TYPE_INT_RGB);
        if (screen != null) screen.render(new GuiGraphics(image, PICTURE_SCALE), (int) mouseX, (int) mouseY, 0);
        return image;
    }

    public void say(String line) { player.print(line); }
}
