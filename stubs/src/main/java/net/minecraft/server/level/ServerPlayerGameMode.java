// Stand-in for Minecraft's player actions on blocks, items and entities.
package net.minecraft.server.level;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DataFiles;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    private void print(String text) { player.print(text); }

    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.serverLevel();
        BlockState state = level.getBlockState(pos);
        if (state.isAir() || player.isSpectator() || !player.isCreative() && state.getBlock().destroySpeed() < 0) {
            print("cannot break " + state + " at " + pos.toShortString());
            return false;
        }
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, player)).isCanceled()) {
            print("break cancelled at " + pos.toShortString());
            return false;
        }
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        print("broke " + state + " at " + pos.toShortString());
        if (player.isCreative()) return true;
        // Drops go into the inventory first and only land in the world when it is full, unlike
        // Minecraft, which spawns them as item entities.
        for (ItemStack drop : drops(state)) {
            String what = drop.toString();
            if (player.getInventory().add(drop)) {
                print("got " + what);
            } else {
                Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, drop);
                print("dropped " + what);
            }
        }
        return true;
    }

    public static List<ItemStack> drops(BlockState state) {
        Block block = state.getBlock();
        if (!block.hasLootTable()) return List.of();
        JsonObject table = DataFiles.json("loot_table/blocks", BuiltInRegistries.BLOCK.getKey(block));
        if (table == null) return block.asItem() == Items.AIR ? List.of() : List.of(new ItemStack(block));
        List<ItemStack> drops = new ArrayList<>();
        // Reads only integer rolls and the first minecraft:item entry of each pool, ignoring
        // conditions, functions, weights and other entry types that Minecraft's loot tables apply.
        for (JsonElement pool : table.getAsJsonArray("pools")) {
            for (int roll = 0; roll < pool.getAsJsonObject().get("rolls").getAsInt(); roll++) {
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    if (!entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item")) continue;
                    drops.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.getAsJsonObject().get("name").getAsString()))));
                    break;
                }
            }
        }
        return drops;
    }

    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        ServerLevel level = player.serverLevel();
        ItemStack stack = player.getItemInHand(hand);
        PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.getBlockPos()));
        if (event.isCanceled()) return event.getCancellationResult();
        BlockState state = level.getBlockState(hit.getBlockPos());
        ItemInteractionResult used = state.useItemOn(stack, level, player, hand, hit);
        if (used.consumesAction()) return used.result();
        if (used == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
            InteractionResult result = state.useWithoutItem(level, player, hit);
            if (result.consumesAction()) return result;
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(level, player, hand, stack, hit));
    }

    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
        if (event.isCanceled()) return event.getCancellationResult();
        InteractionResult result = stack.getItem().use(player.level(), player, hand);
        // Food is eaten at once when the item's use passes, unlike Minecraft, where eating lasts
        // the item's use duration.
        if (result == InteractionResult.PASS && stack.getFoodProperties(player) != null && player.getFoodData().getFoodLevel() < 20) {
            player.getFoodData().eat(stack.getFoodProperties(player));
            print("ate " + stack.getItem());
            if (!player.hasInfiniteMaterials()) stack.shrink(1);
            return InteractionResult.CONSUME;
        }
        return result;
    }

    public boolean place(BlockPos pos, Block block) {
        ServerLevel level = player.serverLevel();
        var hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos);
        BlockState state = block.getStateForPlacement(new BlockPlaceContext(new UseOnContext(level, player, InteractionHand.MAIN_HAND, player.getMainHandItem(), hit)));
        if (state == null) {
            print("cannot place " + BuiltInRegistries.BLOCK.getKey(block) + " at " + pos.toShortString());
            return false;
        }
        BlockState old = level.getBlockState(pos);
        level.setBlock(pos, state, 3);
        if (NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, player)).isCanceled()) {
            level.setBlock(pos, old, 3);
            print("place cancelled at " + pos.toShortString());
            return false;
        }
        print("placed " + state + " at " + pos.toShortString());
        return true;
    }

    public void attack(Entity target) {
        if (NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, target)).isCanceled()) {
            print("attack on #" + target.getId() + " cancelled");
            return;
        }
        // Every hit deals a fixed 1 damage here, while Minecraft's damage follows the attack
        // damage attribute, weapon and cooldown.
        print("hit #" + target.getId() + (target.hurt(player.damageSources().playerAttack(player), 1f) ? ": hurt" : ": no damage"));
    }

    public InteractionResult interact(Entity target) {
        // No PlayerInteractEvent.EntityInteract is posted first here, as NeoForge does before an
        // entity interaction.
        InteractionResult result = target.interact(player, InteractionHand.MAIN_HAND);
        print("interact #" + target.getId() + ": " + result);
        return result;
    }
}
