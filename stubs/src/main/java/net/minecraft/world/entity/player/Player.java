// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory();
    private final PlayerEnderChestContainer enderChest = new PlayerEnderChestContainer();
    private final FoodData foodData = new FoodData();
    private GameType gameMode = GameType.SURVIVAL;
    public int experienceLevel;
    public int totalExperience;

    protected Player(Level level, GameProfile profile) {
        super(EntityType.PLAYER, level);
        this.profile = profile;
        setUUID(profile.getId());
    }

    public GameProfile getGameProfile() { return profile; }
    @Override
    public Component getName() { return Component.literal(profile.getName()); }

    public GameType getGameMode() { return gameMode; }
    public void setGameMode(GameType mode) { gameMode = mode; }
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    @Override
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    public boolean hasInfiniteMaterials() { return isCreative(); }

    public int getPermissionLevel() { return 0; }
    public boolean hasPermissions(int level) { return getPermissionLevel() >= level; }

    public FoodData getFoodData() { return foodData; }
    public Inventory getInventory() { return inventory; }
    public PlayerEnderChestContainer getEnderChestInventory() { return enderChest; }

    @Override
    public ItemStack getMainHandItem() { return inventory.getSelected(); }
    @Override
    public ItemStack getOffhandItem() { return inventory.offhand.get(0); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        inventory.setItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : inventory.items.size(), stack);
    }

    public void displayClientMessage(Component message, boolean actionBar) {}

    /**
     * Exists only in this stub and writes to standard output.
     */
    public void print(String text) { System.out.println("[" + profile.getName() + "] " + text); }

    @Override
    public boolean isInvulnerableTo(DamageSource source) { return (isCreative() || isSpectator()) && !source.is(DamageTypes.GENERIC_KILL); }

    @Override
    public void tick() {
        // Posts only the Post tick event, where NeoForge fires a Pre event too.
        super.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }

    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty()) return null;
        // Spawns at a fixed 1.3 above the feet with no throw motion and posts no toss event,
        // unlike the game.
        var item = new ItemEntity(level(), getX(), getY() + 1.3, getZ(), stack.copy());
        item.setPickUpDelay(40);
        stack.setCount(0);
        level().addFreshEntity(item);
        return item;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.put("Inventory", inventory.save());
        tag.put("EnderItems", enderChest.save());
        foodData.save(tag);
        tag.putString("GameMode", gameMode.getName());
        tag.putInt("XpLevel", experienceLevel);
        tag.putInt("XpTotal", totalExperience);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        inventory.load(tag.getCompound("Inventory"));
        enderChest.load(tag.getCompound("EnderItems"));
        foodData.load(tag);
        if (tag.contains("GameMode")) gameMode = GameType.byName(tag.getString("GameMode"));
        experienceLevel = tag.getInt("XpLevel");
        totalExperience = tag.getInt("XpTotal");
    }
}
