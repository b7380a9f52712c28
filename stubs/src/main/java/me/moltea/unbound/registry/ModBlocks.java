// Stand-in for the rocket mod's blocks.
package me.moltea.unbound.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import me.moltea.unbound.block.rocket.RocketBlock;
import me.moltea.unbound.block.rocket.RocketBlockEntity;
import me.moltea.unbound.block.rocket.RocketPartBlock;
import me.moltea.unbound.block.rocket.RocketPartBlockEntity;
import me.moltea.unbound.rocket.RocketTier;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("unbound");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "unbound");
    private static final List<DeferredBlock<Block>> PARTS = new ArrayList<>();
    private static final Map<RocketTier, DeferredBlock<Block>> ROCKETS = new EnumMap<>(RocketTier.class);

    public static final DeferredBlock<Block> LAUNCH_PAD = block("launch_pad", Block::new);
    public static final DeferredBlock<Block> NOSE_CONE = part("nose_cone");
    public static final DeferredBlock<Block> ROCKET_HULL = part("rocket_hull");
    public static final DeferredBlock<Block> HEAT_SHIELD = part("heat_shield");
    public static final DeferredBlock<Block> HABITAT_MODULE = part("habitat_module");
    public static final DeferredBlock<Block> FUEL_TANK = part("fuel_tank");
    public static final DeferredBlock<Block> HELIUM_TANK = part("helium_tank");
    public static final DeferredBlock<Block> BOOSTER = part("booster");
    public static final DeferredBlock<Block> ROCKET_FIN = part("rocket_fin");
    public static final DeferredBlock<Block> ROCKET_ENGINE = part("rocket_engine");
    public static final DeferredBlock<Block> FUSION_ENGINE = part("fusion_engine");

    static {
        for (RocketTier tier : RocketTier.values()) ROCKETS.put(tier, block(tier.id(), p -> new RocketBlock(tier, p)));
    }

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RocketBlockEntity>> ROCKET =
            BLOCK_ENTITIES.register("rocket", () -> BlockEntityType.Builder.of(RocketBlockEntity::new, all(ROCKETS.values())).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RocketPartBlockEntity>> PART =
            BLOCK_ENTITIES.register("rocket_part", () -> BlockEntityType.Builder.of(RocketPartBlockEntity::new, all(PARTS)).build(null));

    public static DeferredBlock<Block> rocket(RocketTier tier) { return ROCKETS.get(tier); }

    private static DeferredBlock<Block> block(String name, Function<BlockBehaviour.Properties, Block> factory) {
        DeferredBlock<Block> block = BLOCKS.register(name, () -> factory.apply(BlockBehaviour.Properties.of().strength(3f, 6f)));
        ModItems.ITEMS.registerSimpleBlockItem(block);
        return block;
    }

    private static DeferredBlock<Block> part(String name) {
        DeferredBlock<Block> part = block(name, RocketPartBlock::new);
        PARTS.add(part);
        return part;
    }

    private static Block[] all(Iterable<DeferredBlock<Block>> blocks) {
        List<Block> list = new ArrayList<>();
        for (DeferredBlock<Block> block : blocks) list.add(block.get());
        return list.toArray(Block[]::new);
    }
}
