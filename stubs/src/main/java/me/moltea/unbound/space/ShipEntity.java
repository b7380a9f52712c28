// Stand-in for the rocket mod's ship: an entity with a kit (owner, fuel, wreck flag, class), a form and a hull.
package me.moltea.unbound.space;

import java.util.UUID;
import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.space.ship.ShipUpkeep;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class ShipEntity extends Entity implements GeoAnimatable {
    private static final double SINK = 0.5;
    private final Kit kit = new Kit();
    private ShipForm form = ShipCatalog.form("swift");
    private float hull = form.hull();

    public ShipEntity(EntityType<?> type, Level level) { super(type, level); }

    public Kit kit() { return kit; }
    public ShipForm form() { return form; }
    public void setForm(ShipForm form) { this.form = form; }
    public float hull() { return hull; }
    public void setHull(float hull) { this.hull = hull; }
    public RocketTier tier() { return RocketTier.values()[kit.shipClass]; }

    public void syncKit(boolean full) {
        kit.fuel = Math.clamp(kit.fuel, 0f, form.tank() * 1000f);
        if (full) hull = Math.clamp(hull, 0f, form.hull());
    }

    public boolean landed() { return !level().getBlockState(BlockPos.containing(getX(), getY() - 0.01, getZ())).isAir(); }

    public Entity pilot() {
        for (Entity passenger : getPassengers()) if (passenger instanceof Player) return passenger;
        return null;
    }

    @Override
    public void tick() {
        super.tick();
        if (landed()) return;
        double y = getY() - SINK;
        BlockPos under = BlockPos.containing(getX(), y, getZ());
        setPos(getX(), level().getBlockState(under).isAir() ? y : under.getY() + 1, getZ());
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        hull = Math.max(0, hull - amount);
        if (hull == 0) kit.wrecked = true;
        return true;
    }

    @Override
    public void positionRider(Entity passenger) {
        passenger.setPos(position().add(tier().mountOffset(getPassengers().indexOf(passenger))));
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (ShipUpkeep.repairs(this, stack)) {
            hull = Math.min(form.hull(), hull + ShipUpkeep.repairPoints(this, stack));
            if (hull >= form.hull()) kit.wrecked = false;
            use(player, stack);
            player.displayClientMessage(Component.literal("Hull " + Math.round(hull) + "/" + Math.round(form.hull())), true);
            return InteractionResult.SUCCESS;
        }
        int fuel = ShipUpkeep.fuelIn(this, stack);
        if (fuel > 0 && kit.fuel < form.tank() * 1000f) {
            kit.fuel = Math.min(form.tank() * 1000f, kit.fuel + fuel);
            use(player, stack);
            player.displayClientMessage(Component.literal("Fuel " + Math.round(kit.fuel) + "/" + Math.round(form.tank() * 1000f)), true);
            return InteractionResult.SUCCESS;
        }
        if (!ShipUpkeep.mayPilot(this, player)) {
            player.displayClientMessage(ShipUpkeep.notYours(this), true);
            return InteractionResult.FAIL;
        }
        return player.startRiding(this, false) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    public static void use(Player player, ItemStack stack) {
        if (player.hasInfiniteMaterials()) return;
        ItemStack empty = ShipUpkeep.emptied(stack);
        stack.shrink(1);
        if (!empty.isEmpty()) player.getInventory().add(empty);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putString("form", form.name());
        tag.putFloat("hull", hull);
        if (kit.owner != null) tag.putUUID("owner", kit.owner);
        tag.putString("ownerName", kit.ownerName);
        tag.putFloat("fuel", kit.fuel);
        tag.putBoolean("wrecked", kit.wrecked);
        tag.putInt("class", kit.shipClass);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        form = ShipCatalog.form(tag.getString("form"));
        hull = tag.getFloat("hull");
        kit.owner = tag.hasUUID("owner") ? tag.getUUID("owner") : null;
        kit.ownerName = tag.getString("ownerName");
        kit.fuel = tag.getFloat("fuel");
        kit.wrecked = tag.getBoolean("wrecked");
        kit.shipClass = tag.getInt("class");
    }

    public static class Kit {
        private UUID owner;
        private String ownerName = "";
        private float fuel;
        private boolean wrecked;
        private int shipClass;

        public UUID owner() { return owner; }
        public String ownerName() { return ownerName; }

        public void setOwner(UUID owner, String name) {
            this.owner = owner;
            this.ownerName = name;
        }

        public float fuel() { return fuel; }
        public void setFuel(float fuel) { this.fuel = fuel; }
        public boolean wrecked() { return wrecked; }
        public void setWrecked(boolean wrecked) { this.wrecked = wrecked; }
        public void setShipClass(int shipClass) { this.shipClass = shipClass; }
    }
}
