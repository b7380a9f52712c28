// Stand-in for me.moltea.unbound.registry.ModEntities (generated skeleton: members the mod calls).
package me.moltea.unbound.registry;

import me.moltea.unbound.space.ShipEntity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModEntities {
    protected ModEntities() {}
    public static final DeferredHolder<EntityType<?>, EntityType<ShipEntity>> SHIP = null;
}
