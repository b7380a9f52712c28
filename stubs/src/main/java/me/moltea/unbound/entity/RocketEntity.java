// Stand-in for the rocket mod's rocket in flight.
package me.moltea.unbound.entity;

import java.util.List;
import java.util.Set;
import me.moltea.unbound.block.rocket.RocketBlockEntity;
import me.moltea.unbound.progress.ProgressHolder;
import me.moltea.unbound.progress.ProgressManager;
import me.moltea.unbound.registry.ModBlocks;
import me.moltea.unbound.registry.ModEntities;
import me.moltea.unbound.rocket.LandingSite;
import me.moltea.unbound.rocket.RocketStructure;
import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.rocket.World;
import me.moltea.unbound.rocket.Worlds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public class RocketEntity extends Entity {
    private static final int STAGING = 20, ARRIVAL = 40;
    private RocketTier tier = RocketTier.LUNAR;
    private String world = "";
    private int fuel;
    private int flown;
    private boolean shed;
    private final NonNullList<ItemStack> cargo = NonNullList.withSize(RocketBlockEntity.SLOTS, ItemStack.EMPTY);

    public RocketEntity(EntityType<?> type, Level level) { super(type, level); }

    public RocketEntity(ServerLevel level, RocketTier tier, World to, int fuel, List<ItemStack> cargo) {
        this(ModEntities.ROCKET.get(), level);
        this.tier = tier;
        this.world = to.key();
        this.fuel = fuel;
        for (int i = 0; i < cargo.size(); i++) this.cargo.set(i, cargo.get(i).copy());
    }

    public RocketTier tier() { return tier; }

    public void shed() { shed = true; }

    @Override
    public void tick() {
        super.tick();
        if (!(level() instanceof ServerLevel level)) return;
        setPos(getX(), getY() + 1, getZ());
        for (Entity passenger : getPassengers()) positionRider(passenger);
        if (++flown == STAGING) shed();
        if (flown >= ARRIVAL) arrive(level);
    }

    @Override
    public void positionRider(Entity passenger) { passenger.setPos(position().add(tier.mountOffset(getPassengers().indexOf(passenger)))); }

    private void arrive(ServerLevel from) {
        World to = Worlds.byKey(world);
        ServerLevel level = to == null ? null : from.getServer().getLevel(to.dimension());
        ServerPlayer player = getPassengers().stream().filter(e -> e instanceof ServerPlayer)
                .map(e -> (ServerPlayer) e).findFirst().orElse(null);
        discard();
        if (level == null) return;
        RocketStructure shape = RocketStructure.of(tier);
        BlockPos site = player == null ? null : ProgressManager.of(player).site(to.key());
        BlockPos wanted = site != null ? site.above(shape.cabin())
                : level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, level.getSharedSpawnPos());
        BlockPos core = LandingSite.choose(level, wanted, shape, site != null);
        shape.land(level, core);
        if (shed) for (RocketStructure.Piece piece : shape.pieces())
            if (piece.block() == ModBlocks.BOOSTER) level.setBlock(core.offset(piece.offset()), Blocks.AIR.defaultBlockState(), 3);
        if (level.getBlockEntity(core) instanceof RocketBlockEntity rocket) {
            rocket.setFuel(fuel);
            for (int i = 0; i < cargo.size(); i++) rocket.contents().set(i, cargo.get(i));
        }
        if (player == null) return;
        BlockPos stand = LandingSite.stand(level, core, Direction.EAST, 2, 8);
        if (stand == null) stand = core.above(shape.top);
        player.teleportTo(level, stand.getX() + 0.5, stand.getY(), stand.getZ() + 0.5, Set.of(), player.getYRot(), 0f);
        if (ProgressManager.of(player).add("world/" + to.key())) ((ProgressHolder) player).unbound$setNeedsSync(true);
        player.displayClientMessage(Component.literal("Landed: " + to.key() + " " + core.toShortString()), false);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putString("tier", tier.name());
        tag.putString("world", world);
        tag.putInt("fuel", fuel);
        tag.putInt("flown", flown);
        tag.putBoolean("shed", shed);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        tier = RocketTier.valueOf(tag.getString("tier"));
        world = tag.getString("world");
        fuel = tag.getInt("fuel");
        flown = tag.getInt("flown");
        shed = tag.getBoolean("shed");
    }
}
