// Stand-in for the rocket mod's entity types.
package me.moltea.unbound.registry;

import me.moltea.unbound.entity.RocketEntity;
import me.moltea.unbound.space.ShipEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "unbound");
    public static final DeferredHolder<EntityType<?>, EntityType<ShipEntity>> SHIP =
            ENTITIES.register("ship", () -> new EntityType<>(ShipEntity::new, 3f, 2f));
    public static final DeferredHolder<EntityType<?>, EntityType<RocketEntity>> ROCKET =
            ENTITIES.register("rocket", () -> new EntityType<>(RocketEntity::new, 1f, 3f));
}
