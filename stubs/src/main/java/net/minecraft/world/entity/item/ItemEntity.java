// Stand-in for Minecraft's dropped item.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack stack = ItemStack.EMPTY;
    private int age;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        this.stack = stack;
    }

    @Override
    public Component getName() { return Component.literal(stack.toString()); }
    public void setPickUpDelay(int ticks) { pickupDelay = ticks; }

    @Override
    public void tick() {
        BlockPos below = BlockPos.containing(getX(), getY() - 0.25, getZ());
        // Drops a fixed quarter block per tick over empty space, instead of the game's
        // velocity-based gravity.
        if (level().getBlockState(below).getCollisionShape(level(), below).isEmpty()) setPos(getX(), getY() - 0.25, getZ());
        if (pickupDelay > 0) pickupDelay--;
        if (stack.isEmpty() || ++age >= stack.getItem().getEntityLifespan(stack, level())
                || getY() < level().getMinBuildHeight() - 64) {
            discard();
            return;
        }
        if (pickupDelay > 0) return;
        // Scans for players itself each tick, where in the game the player's touch triggers pickup
        // and fires a pickup event.
        for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(1), p -> !p.isSpectator() && p.isAlive())) {
            int before = stack.getCount();
            var item = stack.getItem();
            player.getInventory().add(stack);
            if (stack.getCount() < before) player.print("picked up " + (before - stack.getCount()) + " " + item);
            if (stack.isEmpty()) {
                discard();
                return;
            }
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.put("Item", stack.save(Level.REGISTRIES));
        tag.putInt("Age", age);
        tag.putInt("PickupDelay", pickupDelay);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        stack = ItemStack.parseOptional(Level.REGISTRIES, tag.getCompound("Item"));
        age = tag.getInt("Age");
        pickupDelay = tag.getInt("PickupDelay");
    }
}
