// Stand-in for the rocket mod's rocket block entity: fuel, cargo, the chosen destination and the menu buttons.
package me.moltea.unbound.block.rocket;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import me.moltea.unbound.registry.ModBlocks;
import me.moltea.unbound.rocket.Flight;
import me.moltea.unbound.rocket.RocketStructure;
import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.rocket.Worlds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RocketBlockEntity extends BlockEntity {
    public static final int SLOTS = 9;
    private static final Map<UUID, RocketBlockEntity> MENUS = new HashMap<>();
    private final RocketTier tier;
    private final NonNullList<ItemStack> contents = NonNullList.withSize(SLOTS, ItemStack.EMPTY);
    private boolean assembled;
    private int fuel;
    private int charge;
    private String destination = "";

    public RocketBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.ROCKET.get(), pos, state);
        tier = ((RocketBlock) state.getBlock()).tier();
        assembled = state.getValue(RocketBlock.ASSEMBLED);
    }

    public RocketTier tier() { return tier; }
    public boolean assembled() { return assembled; }
    public int fuel() { return fuel; }
    public int tank() { return tier.tank(); }
    public boolean fuelFull() { return fuel >= tank(); }
    public String destination() { return destination; }
    public NonNullList<ItemStack> contents() { return contents; }

    public void setFuel(int fuel) {
        this.fuel = Math.clamp(fuel, 0, tank());
        setChanged();
    }

    public void setCharge(int charge) {
        this.charge = charge;
        setChanged();
    }

    public void clearContent() {
        contents.replaceAll(stack -> ItemStack.EMPTY);
        setChanged();
    }

    public void serverTick() {
        boolean stands = RocketStructure.of(tier).assemble(level, worldPosition);
        if (stands != assembled) {
            assembled = stands;
            level.setBlock(worldPosition, level.getBlockState(worldPosition).setValue(RocketBlock.ASSEMBLED, stands), 3);
            setChanged();
        }
    }

    public void open(Player player) {
        MENUS.put(player.getUUID(), this);
        player.displayClientMessage(Component.literal(status()), false);
    }

    public static RocketBlockEntity menu(Player player) {
        RocketBlockEntity rocket = MENUS.get(player.getUUID());
        return rocket != null && rocket.level.getBlockEntity(rocket.worldPosition) == rocket ? rocket : null;
    }

    public String status() {
        return tier.id() + (assembled ? " assembled" : " not assembled") + ", fuel " + fuel + "/" + tank()
                + ", charge " + charge + ", cargo " + contents.stream().filter(stack -> !stack.isEmpty()).count()
                + ", destination " + (destination.isEmpty() ? "none" : destination);
    }

    public void pressed(ServerPlayer player, int button) {
        MENUS.put(player.getUUID(), this);
        if (button == 1) {
            Flight.launch(player, this);
        } else if (button >= 2 && button - 2 < Worlds.all().size()) {
            destination = Worlds.all().get(button - 2).key();
            setChanged();
            player.displayClientMessage(Component.literal(status()), true);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putInt("fuel", fuel);
        tag.putInt("charge", charge);
        tag.putString("destination", destination);
        ContainerHelper.saveAllItems(tag, contents, true, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        fuel = tag.getInt("fuel");
        charge = tag.getInt("charge");
        destination = tag.getString("destination");
        ContainerHelper.loadAllItems(tag, contents, registries);
    }
}
