/*
 * Serves as the mod entry point. Static fields queue deferred registrations of blocks, items, a
 * block entity type and a feature. The constructor attaches those registers to the mod event bus,
 * adds a creative-tab listener and registers game-bus handler classes. Static initialisers run in
 * textual order, so the registers must stay declared above the fields and static blocks that use
 * them, and STARSHIP must exist before the block that fills it. Suppliers run only when the
 * registers fire, which is why WRECK.get() can be referenced inside one.
 */
package ru.telmenia.orbit;

import java.util.EnumMap;
import java.util.Map;

import me.moltea.unbound.rocket.RocketTier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(FmOrbit.ID)
public final class FmOrbit {

    public static final String ID = "fmorbit";
    public static final Logger LOG = LoggerFactory.getLogger(ID);

    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ID);
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ID);
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ID);
    private static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.FEATURE, ID);

    /**
     * block() registers the block together with a BlockItem of the same name.
     */
    public static final DeferredBlock<Block> TERMINAL = block("terminal");
    public static final DeferredBlock<Block> CORE = block("core");
    /**
     * wreck() builds a fresh Properties on each call, so the wreck and its part share settings
     * without sharing an instance.
     */
    public static final DeferredBlock<WreckBlock> WRECK = BLOCKS.register("wreck", () -> new WreckBlock(wreck()));
    public static final DeferredBlock<Block> WRECK_PART = BLOCKS.register("wreck_part", () -> new WreckBlock.Part(wreck()));
    /**
     * The type is valid only for WRECK, and build(null) supplies no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WreckBlockEntity>> WRECK_BE =
            BLOCK_ENTITIES.register("wreck",
                    () -> BlockEntityType.Builder.of(WreckBlockEntity::new, WRECK.get()).build(null));
    /** Топливный лёд. */
    public static final DeferredBlock<Block> FUEL_ICE =
            BLOCKS.register("fuel_ice", () -> new DropExperienceBlock(ConstantInt.of(1),
                    BlockBehaviour.Properties.of().mapColor(MapColor.ICE).strength(1.5f, 3.0f).sound(SoundType.GLASS)
                            .lightLevel(state -> 6)));
    public static final DeferredItem<BlockItem> FUEL_ICE_ITEM = ITEMS.registerSimpleBlockItem(FUEL_ICE);
    public static final DeferredItem<Item> RAW_FUEL = ITEMS.registerSimpleItem("raw_fuel");
    public static final DeferredItem<Item> REFINED_FUEL = ITEMS.registerSimpleItem("refined_fuel");
    /** Предметы кораблей по тирам ракет. */
    public static final Map<RocketTier, DeferredItem<Item>> STARSHIP =
            new EnumMap<>(RocketTier.class);
    /** Ключ предмета обшивки из Unbound. */
    public static final ResourceKey<Item> HULL_PLATE =
            ResourceKey.create(Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("unbound", "hull_plate"));

    static {
        // Only tiers accepted by Ships.ship get a starship item, registered under the tier id with
        // "_rocket" replaced by "_starship"; an id without "_rocket" is used unchanged. EnumMap
        // keeps tiers in declaration order, and the tab listener adds them in that order.
        for (RocketTier tier : RocketTier.values()) {
            if (Ships.ship(tier)) {
                STARSHIP.put(tier, ITEMS.register(tier.id().replace("_rocket", "_starship"),
                        () -> new StarshipItem(tier, new Item.Properties().stacksTo(1).fireResistant())));
            }
        }
    }

    static {
        FEATURES.register("asteroid", AsteroidFeature::new);
    }

    private static BlockBehaviour.Properties wreck() {
        // Negative hardness makes these blocks unbreakable and the huge resistance withstands
        // explosions. PushReaction.BLOCK stops pistons from moving them, and mobs never spawn on
        // them.
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.METAL).strength(-1f, 3_600_000f).sound(SoundType.METAL).noOcclusion().noLootTable()
                .pushReaction(PushReaction.BLOCK)
                .isValidSpawn((s, g, p, t) -> false).isRedstoneConductor((s, g, p) -> false)
                .isSuffocating((s, g, p) -> false).isViewBlocking((s, g, p) -> false);
    }

    private static DeferredBlock<Block> block(String name) {
        DeferredBlock<Block> block = BLOCKS.register(name,
                () -> new OrbitBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.METAL).strength(4f, 1200f).sound(SoundType.METAL).lightLevel(state -> 9)));
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * The deferred registers must be attached to the mod bus here, before the registration events
     * fire, or their entries are not registered.
     */
    public FmOrbit(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        FEATURES.register(bus);
        bus.addListener(Net::register);
        bus.addListener((BuildCreativeModeTabContentsEvent event) -> {
            // Tabs are matched by path only, so a tab with the same path in any namespace also
            // receives these entries.
            if (event.getTabKey().location().getPath().equals("functional_blocks")) {
                event.accept(TERMINAL);
                event.accept(CORE);
                event.accept(FUEL_ICE);
            }
            if (event.getTabKey().location().getPath().equals("ingredients")) {
                event.accept(RAW_FUEL);
                event.accept(REFINED_FUEL);
            }
            if (event.getTabKey().location().getPath().equals("tools_and_utilities")) {
                // item.get() resolves when the tab is built, after registration has run.
                STARSHIP.values().forEach(item -> event.accept(item.get()));
            }
        });

        // Registering a Class subscribes its static event handlers to the game bus, not the mod
        // bus.
        NeoForge.EVENT_BUS.register(Routing.class);
        NeoForge.EVENT_BUS.register(HubRules.class);
        NeoForge.EVENT_BUS.register(Ships.class);
        NeoForge.EVENT_BUS.register(Pilot.class);
        NeoForge.EVENT_BUS.register(HomeJobs.class);
        NeoForge.EVENT_BUS.register(ShipWatch.class);
        // OrbitCommands::register is added as a plain listener, and its event type is taken from
        // the method parameter.
        NeoForge.EVENT_BUS.addListener(OrbitCommands::register);
        Crews.hookTeams();
    }
}
