// Stand-in for Minecraft's block behaviour.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

/**
 * mapColor, lightLevel, pushReaction and the spawn, conductor, suffocation and view predicates are
 * accepted but not kept in this stub, unlike Minecraft, which stores them; skylight passing and
 * shade brightness come from canOcclude here, while Minecraft works them out from the block's
 * shape.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected abstract MapCodec<? extends Block> codec();

    public boolean hasLootTable() { return properties.hasLootTable; }
    public float destroySpeed() { return properties.destroyTime; }
    public float explosionResistance() { return properties.explosionResistance; }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) { return !properties.canOcclude; }

    protected float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) { return properties.canOcclude ? 0.2f : 1f; }

    public static class Properties {
        float destroyTime;
        float explosionResistance;
        SoundType soundType = SoundType.STONE;
        boolean canOcclude = true;
        boolean hasCollision = true;
        boolean hasLootTable = true;
        boolean air;
        boolean replaceable;

        protected Properties() {}

        public static Properties of() { return new Properties(); }

        public Properties mapColor(MapColor color) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }
        public Properties sound(SoundType sound) { soundType = sound; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> light) { return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties noCollission() { hasCollision = false; canOcclude = false; return this; }
        public Properties noLootTable() { hasLootTable = false; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties air() { air = true; return noCollission().noLootTable().replaceable(); }
        public Properties pushReaction(PushReaction reaction) { return this; }
        public Properties isValidSpawn(StateArgumentPredicate<EntityType<?>> test) { return this; }
        public Properties isRedstoneConductor(StatePredicate test) { return this; }
        public Properties isSuffocating(StatePredicate test) { return this; }
        public Properties isViewBlocking(StatePredicate test) { return this; }
    }

    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A argument);
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }
}
