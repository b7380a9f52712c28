// Stand-in for the server console and for what players do.
package net.minecraft.server;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public final class Console {
    public interface Verb {
        void run(MinecraftServer server, String[] args) throws Exception;
    }

    public interface PlayerVerb {
        void run(ServerPlayer player, String[] args) throws Exception;
    }

    private static final Map<String, Verb> VERBS = new TreeMap<>();
    private static final Map<String, PlayerVerb> PLAYER_VERBS = new TreeMap<>();

    public static void register(String verb, Verb handler) { VERBS.put(verb, handler); }

    public static void registerPlayer(String verb, PlayerVerb handler) { PLAYER_VERBS.put(verb, handler); }

    public static boolean run(MinecraftServer server, String line) {
        line = line.strip();
        if (line.isEmpty() || line.startsWith("#")) return true;
        try {
            if (line.startsWith("/")) {
                server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line);
                return true;
            }
            String[] words = line.split("\\s+");
            if (words[0].equals("stop")) {
                server.stop();
                System.out.println("Stopped the server");
                return false;
            }
            if (words[0].equals("as") && words.length > 2) {
                ServerPlayer player = player(server, words[1]);
                String rest = line.substring(line.indexOf(words[1], 2) + words[1].length()).strip();
                if (rest.startsWith("/")) {
                    server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), rest);
                    return true;
                }
                PlayerVerb verb = PLAYER_VERBS.get(words[2]);
                if (verb == null) throw new IllegalArgumentException("unknown verb " + words[2] + "; player verbs: " + PLAYER_VERBS.keySet());
                verb.run(player, Arrays.copyOfRange(words, 3, words.length));
                return true;
            }
            Verb verb = VERBS.get(words[0]);
            if (verb == null) throw new IllegalArgumentException("unknown verb " + words[0] + "; verbs: " + VERBS.keySet());
            verb.run(server, Arrays.copyOfRange(words, 1, words.length));
        } catch (Exception e) {
            System.out.println("error: " + (e.getMessage() == null ? e.toString() : e.getMessage()));
            if (!(e instanceof IllegalArgumentException)) e.printStackTrace();
        }
        return true;
    }

    public static ServerPlayer player(MinecraftServer server, String name) {
        ServerPlayer player = server.getPlayerList().getPlayerByName(name);
        if (player == null) throw new IllegalArgumentException(name + " is not logged in");
        return player;
    }

    public static ServerLevel level(MinecraftServer server, String dimension) {
        ServerLevel level = server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(dimension)));
        if (level == null) throw new IllegalArgumentException("no dimension " + dimension);
        return level;
    }

    public static BlockPos pos(String[] args, int from) {
        return new BlockPos(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
    }

    private static <T> T id(String id, Function<ResourceLocation, T> lookup, String what) {
        T found = lookup.apply(ResourceLocation.parse(id));
        if (found == null) throw new IllegalArgumentException("no " + what + " " + id);
        return found;
    }

    private static Item item(String id) {
        Item item = id(id, BuiltInRegistries.ITEM::get, "item");
        if (item == Items.AIR) throw new IllegalArgumentException("no item " + id);
        return item;
    }

    private static Entity entity(ServerPlayer player, String id) {
        Entity entity = player.level().getEntity(Integer.parseInt(id.replace("#", "")));
        if (entity == null) throw new IllegalArgumentException("no entity #" + id + " in " + player.level().dimension().location());
        return entity;
    }

    static String where(Entity entity) {
        return entity.level().dimension().location() + String.format(" %.2f %.2f %.2f", entity.getX(), entity.getY(), entity.getZ());
    }

    static {
        register("login", (server, args) -> {
            if (server.getPlayerList().getPlayerByName(args[0]) != null) throw new IllegalArgumentException(args[0] + " is already logged in");
            server.getPlayerList().login(args[0]);
        });
        register("logout", (server, args) -> server.getPlayerList().logout(player(server, args[0])));
        register("op", (server, args) -> {
            server.getPlayerList().op(new com.mojang.authlib.GameProfile(PlayerList.uuidOf(args[0]), args[0]));
            System.out.println("Made " + args[0] + " a server operator");
        });
        register("gamemode", (server, args) -> {
            ServerPlayer player = player(server, args[0]);
            player.setGameMode(GameType.byName(args[1]));
            player.print("game mode: " + player.getGameMode().getName());
        });
        register("where", (server, args) -> {
            ServerPlayer player = player(server, args[0]);
            player.print("at " + where(player) + " health " + player.getHealth() + " food " + player.getFoodData().getFoodLevel()
                    + " mode " + player.getGameMode().getName() + (player.getVehicle() != null ? " riding #" + player.getVehicle().getId() : "")
                    + " respawn " + (player.getRespawnPosition() == null ? "none"
                    : player.getRespawnDimension().location() + " " + player.getRespawnPosition().toShortString()));
        });
        register("spawn", (server, args) -> {
            ServerLevel level = level(server, args[0]);
            EntityType<?> type = id(args[1], BuiltInRegistries.ENTITY_TYPE::get, "entity type");
            Entity entity = type.create(level);
            entity.moveTo(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]), 0f, 0f);
            System.out.println(level.addFreshEntity(entity) ? "spawned " + entity : "spawn of " + args[1] + " refused");
        });
        register("explode", (server, args) -> {
            int removed = level(server, args[0]).explode(null, Double.parseDouble(args[1]), Double.parseDouble(args[2]),
                    Double.parseDouble(args[3]), Float.parseFloat(args[4]));
            System.out.println(removed < 0 ? "explosion cancelled" : "explosion: " + removed + " blocks removed");
        });
        register("tick", (server, args) -> {
            int count = args.length > 0 ? Integer.parseInt(args[0]) : 1;
            for (int i = 0; i < count; i++) server.tickServer();
            System.out.println("ticked " + count + " (server tick " + server.getTickCount() + ")");
        });
        register("block", (server, args) -> {
            ServerLevel level = level(server, args[0]);
            BlockPos pos = pos(args, 1);
            BlockEntity entity = level.getBlockEntity(pos);
            System.out.println(pos.toShortString() + ": " + level.getBlockState(pos) + (entity == null ? "" : " " + entity.saveWithoutMetadata(Level.REGISTRIES)));
        });
        register("entities", (server, args) -> {
            for (Entity entity : level(server, args[0]).getAllEntities()) {
                System.out.println(entity + (entity.getTags().isEmpty() ? "" : " tags " + entity.getTags())
                        + (entity.getVehicle() != null ? " riding #" + entity.getVehicle().getId() : ""));
            }
        });
        register("chunk", (server, args) -> {
            ServerLevel level = level(server, args[0]);
            Level.Chunk chunk = level.getChunk(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            Map<String, Integer> counts = new TreeMap<>();
            for (int y = 0; y < chunk.height(); y++)
                for (int x = 0; x < 16; x++)
                    for (int z = 0; z < 16; z++) {
                        BlockState state = chunk.get(x, y, z);
                        if (state != null) counts.merge(String.valueOf(BuiltInRegistries.BLOCK.getKey(state.getBlock())), 1, Integer::sum);
                    }
            System.out.println("chunk " + args[1] + " " + args[2] + " of " + args[0] + ": " + (counts.isEmpty() ? "only air" : counts));
        });
        register("save", (server, args) -> {
            server.saveAll();
            System.out.println("Saved the game");
        });

        registerPlayer("hold", (player, args) -> {
            var stack = new ItemStack(item(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 1);
            ItemStack held = player.getMainHandItem();
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            if (!held.isEmpty() && !player.getInventory().add(held)) player.drop(held, false);
            player.print("holds " + stack);
        });
        registerPlayer("give", (player, args) -> {
            var stack = new ItemStack(item(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 1);
            String what = stack.toString();
            if (!player.getInventory().add(stack)) player.drop(stack, false);
            player.print("got " + what + (stack.isEmpty() ? "" : ", " + stack.getCount() + " dropped"));
        });
        registerPlayer("inv", (player, args) -> {
            for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
                ItemStack stack = player.getInventory().getItem(slot);
                if (!stack.isEmpty()) player.print("slot " + slot + (slot == player.getInventory().selected ? " (held)" : "") + ": " + stack);
            }
            for (int slot = 0; slot < player.getEnderChestInventory().items.size(); slot++) {
                ItemStack stack = player.getEnderChestInventory().items.get(slot);
                if (!stack.isEmpty()) player.print("ender chest " + slot + ": " + stack);
            }
            player.print("xp level " + player.experienceLevel + ", points " + player.totalExperience + ", effects " + player.getActiveEffects());
        });
        registerPlayer("tooltip", (player, args) -> {
            ItemStack stack = player.getMainHandItem();
            java.util.List<Component> lines = new java.util.ArrayList<>();
            stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
            player.print("tooltip: " + stack.getHoverName().getString());
            for (Component line : lines) player.print("tooltip: " + line.getString());
        });
        registerPlayer("use", (player, args) -> {
            BlockPos pos = pos(args, 0);
            Direction face = args.length > 3 ? Direction.valueOf(args[3].toUpperCase(java.util.Locale.ROOT)) : Direction.UP;
            var hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos);
            var result = player.gameMode.useItemOn(InteractionHand.MAIN_HAND, hit);
            if (!result.consumesAction() && result != net.minecraft.world.InteractionResult.FAIL) result = player.gameMode.useItem(InteractionHand.MAIN_HAND);
            player.print("use " + pos.toShortString() + ": " + result);
        });
        registerPlayer("useitem", (player, args) -> player.print("use item: " + player.gameMode.useItem(InteractionHand.MAIN_HAND)));
        registerPlayer("place", (player, args) -> player.gameMode.place(pos(args, 0), id(args[3], BuiltInRegistries.BLOCK::get, "block")));
        registerPlayer("break", (player, args) -> player.gameMode.destroyBlock(pos(args, 0)));
        registerPlayer("attack", (player, args) -> player.gameMode.attack(entity(player, args[0])));
        registerPlayer("interact", (player, args) -> player.gameMode.interact(entity(player, args[0])));
        registerPlayer("hurt", (player, args) -> {
            boolean kill = args.length > 1 && args[1].equals("kill");
            boolean hurt = player.hurt(kill ? player.damageSources().genericKill() : player.damageSources().generic(), Float.parseFloat(args[0]));
            player.print((hurt ? "hurt" : "no damage") + ", health " + player.getHealth());
        });
        registerPlayer("die", (player, args) -> {
            player.setHealth(0);
            player.die(player.damageSources().generic());
        });
        registerPlayer("tp", (player, args) -> {
            player.teleportTo(level(player.server, args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]),
                    Double.parseDouble(args[3]), player.getYRot(), player.getXRot());
            player.print("now at " + where(player));
        });
    }
}
