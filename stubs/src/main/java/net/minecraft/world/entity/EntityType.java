// Stand-in for Minecraft's entity type.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Display.TextDisplay> TEXT_DISPLAY = vanilla("text_display", Display.TextDisplay::new, 0f, 0f);
    public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, 0.25f, 0.25f);
    public static final EntityType<Mob> ZOMBIE = vanilla("zombie", Mob::new, 0.6f, 1.95f);
    public static final EntityType<Player> PLAYER = vanilla("player", (type, level) -> null, 0.6f, 1.8f);

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;

    public EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, float width, float height) {
        EntityType<T> type = new EntityType<>(factory, width, height);
        BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), type);
        return type;
    }

    /**
     * Skips the game's check that returns null for entity types disabled by feature flags.
     */
    public T create(Level level) { return factory.create(this, level); }
    public float width() { return width; }
    public float height() { return height; }

    /**
     * Gives null for a missing or unknown id, where the game's create(CompoundTag, Level) gives an
     * Optional.
     */
    public static Entity loadEntity(CompoundTag tag, Level level) {
        ResourceLocation id = ResourceLocation.tryParse(tag.getString("id"));
        EntityType<?> type = id == null ? null : BuiltInRegistries.ENTITY_TYPE.get(id);
        Entity entity = type == null ? null : type.create(level);
        if (entity != null) entity.load(tag);
        return entity;
    }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
