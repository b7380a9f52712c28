// Stand-in for the game's start.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.client.ClientConsole;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.MixinAgent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class Main {
    private static final String MOD = "Lnet/neoforged/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/neoforged/fml/common/EventBusSubscriber;";
    public static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();

    /**
     * Unlike Minecraft's server Main, which parses named options and starts a dedicated server,
     * this takes the world folder as the first argument and an optional seed as the second, then
     * feeds each stdin line to the console until a command returns false or input ends, when it
     * runs stop.
     */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(Path.of(args[0]), args.length > 1 ? Long.parseLong(args[1]) : new Random().nextLong());
        var in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            if (!Console.run(server, line)) return;
        }
        Console.run(server, "stop");
    }

    public static MinecraftServer start(Path world, long seed) throws Exception {
        if (MOD_BUSES.isEmpty()) {
            loadMods();
            Minecraft.start(MOD_BUSES.values());
            for (String verb : List.of("client", "screen", "click", "type", "key", "scroll", "render")) Console.register(verb, (server, args) -> ClientConsole.run(verb + " " + String.join(" ", args)));
        }
        var server = new MinecraftServer(world, seed);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
        System.out.println("Server started on " + world + " (seed " + server.getSeed() + ")");
        return server;
    }

    private static void loadMods() throws Exception {
        MixinAgent.loadTargets();
        MixinAgent.applied().forEach(System.out::println);
        List<String> mods = new ArrayList<>();
        List<String> subscribers = new ArrayList<>();
        for (Path root : DataFiles.roots("META-INF/neoforge.mods.toml")) {
            for (String file : DataFiles.files(root)) {
                if (!file.endsWith(".class")) continue;
                Set<String> annotations = annotations(root.resolve(file));
                String name = file.substring(0, file.length() - 6).replace('/', '.');
                if (annotations.contains(MOD)) mods.add(name);
                if (annotations.contains(SUBSCRIBER)) subscribers.add(name);
            }
        }
        // Each mod is built through a constructor that takes only its event bus, so a mod class
        // without that constructor fails here, while NeoForge's loader also accepts constructors
        // taking the mod container or the dist.
        for (String mod : mods) {
            IEventBus bus = BusBuilder.builder().build();
            Class<?> type = Class.forName(mod);
            MOD_BUSES.put(type.getAnnotation(Mod.class).value(), bus);
            type.getConstructor(IEventBus.class).newInstance(bus);
            System.out.println("mod " + type.getAnnotation(Mod.class).value() + " constructed");
        }
        for (String name : subscribers) {
            Class<?> type = Class.forName(name);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (!List.of(subscriber.value()).contains(FMLEnvironment.dist)) continue;
            (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUSES.get(subscriber.modid()) : NeoForge.EVENT_BUS).register(type);
        }
        for (IEventBus bus : MOD_BUSES.values()) {
            bus.post(new RegisterEvent());
            bus.post(new RegisterPayloadHandlersEvent());
        }
        for (ResourceLocation tab : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            var event = new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, tab));
            for (IEventBus bus : MOD_BUSES.values()) bus.post(event);
            System.out.println("tab " + tab + ": " + event.getEntries().stream()
                    .map(entry -> String.valueOf(BuiltInRegistries.ITEM.getKey(new net.minecraft.world.item.ItemStack(entry).getItem()))).collect(Collectors.joining(", ")));
        }
        for (var registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
                BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.FEATURE)) {
            System.out.println("registry " + registry.key().location() + ": " + registry.keySet().stream()
                    .filter(id -> !id.getNamespace().equals("minecraft")).map(ResourceLocation::toString).collect(Collectors.joining(", ")));
        }
    }

    private static Set<String> annotations(Path file) throws IOException {
        Set<String> found = new HashSet<>();
        new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                found.add(descriptor);
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return found;
    }
}
