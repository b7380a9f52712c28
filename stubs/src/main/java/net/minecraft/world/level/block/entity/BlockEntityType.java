// Stand-in for Minecraft's block entity type.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Builder.of drops its block list in this stub, so a type knows no valid blocks, unlike Minecraft,
 * where isValid checks a state against that list.
 */
public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<BarrelBlockEntity> BARREL = register("barrel", Builder.of(BarrelBlockEntity::new, Blocks.BARREL));

    private final BlockEntitySupplier<? extends T> factory;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }

    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }

    private static <T extends BlockEntity> BlockEntityType<T> register(String name, Builder<T> builder) {
        BlockEntityType<T> type = builder.build(null);
        BuiltInRegistries.BLOCK_ENTITY_TYPE.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), type);
        return type;
    }

    public static void bootstrap() {}

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;

        private Builder(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }

        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) {
            return new Builder<>(factory);
        }

        public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(factory); }
    }
}
