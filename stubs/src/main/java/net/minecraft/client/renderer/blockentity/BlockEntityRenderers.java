// Stand-in for the client's table of block entity renderers.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    private static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> RENDERERS = new HashMap<>();

    public static <T extends BlockEntity> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> BlockEntityRenderer<T> of(T blockEntity) {
        BlockEntityRendererProvider<?> provider = PROVIDERS.get(blockEntity.getType());
        // Renderers are built lazily on first lookup with a bare context, unlike the game, which
        // builds them all on resource reload.
        return provider == null ? null : (BlockEntityRenderer<T>) RENDERERS.computeIfAbsent(blockEntity.getType(),
                type -> provider.create(new BlockEntityRendererProvider.Context()));
    }
}
