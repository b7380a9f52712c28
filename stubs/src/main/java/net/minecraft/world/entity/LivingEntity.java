// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LivingEntity extends Entity {
    private float health = getMaxHealth();
    private final Set<String> effects = new LinkedHashSet<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem(); }
    /**
     * Always empty here, unlike the game, which reads the equipment slot.
     */
    public ItemStack getMainHandItem() { return ItemStack.EMPTY; }
    public ItemStack getOffhandItem() { return ItemStack.EMPTY; }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.clamp(health, 0f, getMaxHealth()); }
    /**
     * Fixed at 20, where the game reads the max-health attribute.
     */
    public float getMaxHealth() { return 20f; }
    @Override
    public boolean isAlive() { return super.isAlive() && health > 0; }

    public Set<String> getActiveEffects() { return effects; }
    public void addEffect(String id) { effects.add(id); }
    public boolean removeAllEffects() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive() || isInvulnerableTo(source)) return false;
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled() || event.getAmount() <= 0) return false;
        setHealth(health - event.getAmount());
        if (health <= 0) die(source);
        return true;
    }

    public boolean isInvulnerableTo(DamageSource source) { return false; }

    /**
     * Removes the entity at once, where the game drops loot and removes it only after the death
     * animation.
     */
    public void die(DamageSource source) { remove(RemovalReason.KILLED); }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", health);
        var saved = new CompoundTag();
        for (String effect : effects) saved.putBoolean(effect, true);
        tag.put("Effects", saved);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        health = tag.contains("Health") ? tag.getFloat("Health") : getMaxHealth();
        effects.clear();
        effects.addAll(tag.getCompound("Effects").getAllKeys());
    }
}
