// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour (generated skeleton: members the mod calls).
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected BlockBehaviour() {}
    public static class Properties {
        protected Properties() {}
        public static BlockBehaviour.Properties of() { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties mapColor(MapColor p0) { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties strength(float p0, float p1) { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties sound(SoundType p0) { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties lightLevel(ToIntFunction<BlockState> p0) { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties noOcclusion() { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties noLootTable() { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties pushReaction(PushReaction p0) { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties isValidSpawn(BlockBehaviour.StateArgumentPredicate<EntityType<?>> p0) { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties isRedstoneConductor(BlockBehaviour.StatePredicate p0) { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties isSuffocating(BlockBehaviour.StatePredicate p0) { throw new UnsupportedOperationException(); }
        public BlockBehaviour.Properties isViewBlocking(BlockBehaviour.StatePredicate p0) { throw new UnsupportedOperationException(); }
    }
    public static interface StateArgumentPredicate<A> {
        boolean test(BlockState p0, BlockGetter p1, BlockPos p2, A p3);
    }
    public static interface StatePredicate {
        boolean test(BlockState p0, BlockGetter p1, BlockPos p2);
    }
}
