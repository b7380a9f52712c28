/*
 * Converts a ship between its world form and an item stack, and back again. Both static pack
 * methods write the same CUSTOM_DATA keys and then remove the world form. The keys are "share" for
 * the fuel fraction, "hull" for the hull fraction, "wrecked" and "Hold" for the item list. useOn
 * reads those keys back: it builds a ship through Pilot, checks room and footing, adds it, and
 * then restores hull, wreck flag and hold. Fuel and hull are stored as fractions, and the legacy
 * "fuel" and "Items" keys are still read.
 */
package ru.telmenia.orbit;

import java.util.List;

import me.moltea.unbound.block.rocket.RocketBlockEntity;
import me.moltea.unbound.rocket.RocketStructure;
import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.space.ShipEntity;
import me.moltea.unbound.space.ship.ShipRecords;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * A ship packed into an item. The stack carries the ship's hold, fuel share, hull state and wreck
 * flag, and placing it puts the ship back into the world.
 */
public class StarshipItem extends Item {
    /**
     * Selects which registered starship item this is, and supplies the tank size that turns the
     * stored share into fuel units for the tooltip and for older stacks.
     */
    private final RocketTier tier;

    public StarshipItem(RocketTier tier, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public RocketTier tier() {
        return tier;
    }

    /**
     * A dropped starship never despawns.
     */
    @Override
    public int getEntityLifespan(ItemStack stack, Level level) {
        // Lifespan is counted in ticks, so Integer.MAX_VALUE is effectively unlimited.
        return Integer.MAX_VALUE;
    }

    /**
     * Packs a ship entity into an item. The ship is discarded afterwards and dropped from
     * {@code ShipRecords}. The returned stack carries its hold, fuel, hull and wreck state.
     */
    public static ItemStack pack(ShipEntity ship, RocketTier tier) {
        // The cast requires the ship to live in a server level; calling this on a client-side
        // entity throws ClassCastException.
        ServerLevel level = (ServerLevel) ship.level();

        CompoundTag tag = new CompoundTag();
        /* Fuel is kept as a share of the tank, counted at 1000 units per tank unit. */
        tag.putFloat("share", ship.kit().fuel() / Math.max(1f, ship.form().tank() * 1000f));
        // The hull is stored as a fraction of the form's maximum, for example 30 of 120 gives
        // 0.25. The max with 1 keeps a zero maximum from dividing by zero.
        tag.putFloat("hull", ship.hull() / Math.max(1f, ship.form().hull()));
        tag.putBoolean("wrecked", ship.kit().wrecked());

        /* The hold is emptied into an item list in the form that placing the ship reads back. */
        Container hold = ShipRecords.hold(ship);
        var items = NonNullList.withSize(hold.getContainerSize(), ItemStack.EMPTY);

        for (int i = 0; i < hold.getContainerSize(); i++) {
            // removeItemNoUpdate takes each stack out of its slot, so the hold ends up empty and
            // the items exist only in the list.
            items.set(i, hold.removeItemNoUpdate(i));
        }

        // The NoUpdate removals skip change notification, so the container is marked changed once
        // after the loop.
        hold.setChanged();

        CompoundTag bag = new CompoundTag();
        // With alwaysPutTag false, only non-empty slots are written, each with its Slot index. An
        // empty hold writes no "Items" key, and the getList below then yields an empty list.
        ContainerHelper.saveAllItems(bag, items, false, level.registryAccess());
        // Only the list is kept, and it is stored under "Hold", which useOn and the tooltip look
        // up before "Items".
        tag.put("Hold", bag.getList("Items", Tag.TAG_COMPOUND));

        // The item is chosen by the tier argument, so it must match the ship being packed.
        ItemStack stack = new ItemStack(FmOrbit.STARSHIP.get(tier).get());
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));

        // Riders are ejected before the discard so they stay in the world. The record is then
        // forgotten by the ship's UUID.
        ship.ejectPassengers();
        ship.discard();
        ShipRecords.forget(level.getServer(), ship.getUUID());

        return stack;
    }

    /**
     * Packs a placed rocket into an item: its fuel share and contents move into the stack, and the
     * rocket structure is removed.
     */
    public static ItemStack pack(ServerLevel level, BlockPos pos, RocketBlockEntity rocket) {
        // Unlike the ship overload, the tier comes from the rocket itself.
        RocketTier tier = rocket.tier();
        ItemStack stack = new ItemStack(FmOrbit.STARSHIP.get(tier).get());
        CompoundTag tag = new CompoundTag();
        // The float cast avoids integer division, for example 500 of 1000 gives 0.5. A zero tank
        // is divided as 1.
        tag.putFloat("share", (float) rocket.fuel() / Math.max(1, rocket.tank()));
        /* A placed rocket has no hull state to carry. */
        CompoundTag bag = new CompoundTag();
        // Writes the same Slot-indexed list format as the ship's hold, so useOn loads both the
        // same way.
        ContainerHelper.saveAllItems(bag, rocket.contents(), false, level.registryAccess());
        tag.put("Hold", bag.getList("Items", Tag.TAG_COMPOUND));
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        /* Emptied before the removal; the contents now live in the item. */
        rocket.clearContent();
        // Removes the tier's structure around pos, and then sets the position itself to air.
        RocketStructure.of(tier).remove(level, pos);
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 259);
        return stack;
    }

    /**
     * Returns the fuel as a fraction of the tank. A legacy unit count is divided by this tier's
     * tank, for example 250 of 1000 gives 0.25. With neither key present, getInt yields 0 and the
     * ship starts empty.
     */
    private float share(CompoundTag tag) {
        /* Older stacks saved the tank's unit count, not a fraction of it. */
        return tag.contains("share") ? tag.getFloat("share")
                : tag.getInt("fuel") / (float) tier.tank();
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // The client only reports success so the hand swings; all placement happens on the server.
        if (!(context.getLevel() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }

        // By default the ship goes into the cell in front of the clicked face.
        BlockPos place = context.getClickedPos().relative(context.getClickedFace());

        // When a solid block is clicked on any face but the top, the ship goes on top of it
        // instead. For example, clicking the side of stone at (0,64,0) places at (0,65,0) rather
        // than beside it.
        if (!level.getBlockState(context.getClickedPos()).canBeReplaced() && context.getClickedFace() != Direction.UP) {
            place = context.getClickedPos().above();
        }

        // The player may be absent, so every later use of it is null-checked.
        ServerPlayer player = context.getPlayer() instanceof ServerPlayer sp ? sp : null;
        ItemStack in = context.getItemInHand();
        // The copy keeps reads from touching the stack's own component.
        CompoundTag tag = in.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

        // A null result fails the use before anything is placed or consumed.
        ShipEntity ship = Pilot.make(level, tier, share(tag), player);

        if (ship == null) {
            return InteractionResult.FAIL;
        }

        // The ship faces the player's yaw, or 180 when there is no player.
        float yRot = context.getPlayer() == null ? 180f : context.getPlayer().getYRot();
        // The ship is moved before the checks below so its bounding box sits at the target cell,
        // centred on the block.
        ship.moveTo(place.getX() + 0.5, place.getY(), place.getZ() + 0.5, yRot, 0f);

        /* The ship is only added if it fits and stands on solid ground. */
        if (!level.noCollision(ship, ship.getBoundingBox())
                || level.getBlockState(place.below()).getCollisionShape(level, place.below()).isEmpty()) {
            // The true flag shows the message on the action bar. The stack is left untouched when
            // placement fails.
            if (context.getPlayer() != null) {
                context.getPlayer().displayClientMessage(Component.translatable("message.fmorbit.starship.no_room")
                        .withStyle(ChatFormatting.RED), true);
            }

            return InteractionResult.FAIL;
        }

        // Reached only after both checks pass; the ship is added at the same centred position and
        // yaw.
        Pilot.add(level, ship, new Vec3(place.getX() + 0.5, place.getY(), place.getZ() + 0.5), yRot);

        /* The stack stores the hull as a fraction of the form's maximum. */
        if (tag.contains("hull")) {
            // For example, 0.25 times a form hull of 120 restores 30. Stacks packed from a placed
            // rocket carry no "hull" key and keep whatever hull Pilot gave.
            ship.setHull(tag.getFloat("hull") * ship.form().hull());
        }

        // This can only set the flag, never clear it; a missing key reads as false.
        if (tag.getBoolean("wrecked")) {
            ship.kit().setWrecked(true);
        }

        // Both pack methods write "Hold"; "Items" is read only for older stacks.
        String list = tag.contains("Hold") ? "Hold" : "Items";
        CompoundTag bag = new CompoundTag();
        // The list is rewrapped under "Items" because loadAllItems reads that key.
        bag.put("Items", tag.getList(list, Tag.TAG_COMPOUND));
        // loadAllItems skips entries whose Slot index is outside 0 to 63, so a larger hold loses
        // those slots.
        NonNullList<ItemStack> items = NonNullList.withSize(64, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(bag, items, level.registryAccess());
        Pilot.load(ship, items);

        // Called once after hull, wreck flag and hold have all been set.
        ship.syncKit(true);

        level.playSound(null, place, SoundEvents.ANVIL_PLACE, SoundSource.BLOCKS, 0.6f, 0.8f);

        // Creative-style players keep the stack; use without a player always consumes one.
        if (context.getPlayer() == null || !context.getPlayer().hasInfiniteMaterials()) {
            in.shrink(1);
        }

        return InteractionResult.CONSUME;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

        // Converts the share back to units and rounds, for example 0.5 of a tank of 3 gives
        // round(1.5) = 2.
        int fuel = Math.round(share(tag) * tier.tank());
        lines.add(Component.translatable("tooltip.fmorbit.starship.fuel", fuel, tier.tank())
                .withStyle(ChatFormatting.GRAY));

        if (tag.getBoolean("wrecked")) {
            lines.add(Component.translatable("tooltip.fmorbit.starship.wrecked").withStyle(ChatFormatting.RED));
        } else if (tag.contains("hull") && tag.getFloat("hull") < 0.999f) {
            lines.add(Component.translatable("tooltip.fmorbit.starship.hull", Math.round(tag.getFloat("hull") * 100))
                    .withStyle(ChatFormatting.GRAY));
        }

        // The count is of stored stacks, not items, since only non-empty slots were saved.
        ListTag cargo = tag.getList(tag.contains("Hold") ? "Hold" : "Items", Tag.TAG_COMPOUND);

        if (!cargo.isEmpty()) {
            lines.add(Component.translatable("tooltip.fmorbit.starship.cargo", cargo.size())
                    .withStyle(ChatFormatting.GRAY));
        }

        lines.add(Component.translatable("tooltip.fmorbit.starship.place").withStyle(ChatFormatting.DARK_GRAY));
    }
}
