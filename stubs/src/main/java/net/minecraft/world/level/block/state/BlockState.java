// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Collision here is either a whole block or nothing, chosen by the noCollission flag, while
 * Minecraft asks the block for its shape at that position.
 */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    public boolean isAir() { return block.properties.air; }
    public boolean canBeReplaced() { return block.properties.replaceable; }
    public SoundType getSoundType() { return block.properties.soundType; }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return block.properties.hasCollision ? Shapes.block() : Shapes.empty();
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No " + property + " in " + this);
        @SuppressWarnings("unchecked") T value = (T) values.get(property);
        return value;
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set " + property + " to " + value + " on " + this);
        }
        Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return block.getStateDefinition().state(next);
    }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand,
                                           BlockHitResult hit) {
        return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    @Override
    public String toString() {
        String id = String.valueOf(BuiltInRegistries.BLOCK.getKey(block));
        return values.isEmpty() ? id : values.entrySet().stream().map(e -> e.getKey().getName() + "=" + name(e))
                .collect(Collectors.joining(",", id + "[", "]"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String name(Map.Entry<Property<?>, Comparable<?>> entry) {
        return ((Property) entry.getKey()).getName((Comparable) entry.getValue());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BlockState parse(String text) {
        int open = text.indexOf('[');
        ResourceLocation id = ResourceLocation.parse(open < 0 ? text : text.substring(0, open));
        Block block = BuiltInRegistries.BLOCK.get(id);
        if (block == null) throw new IllegalArgumentException("Unknown block " + id);
        BlockState state = block.defaultBlockState();
        if (open < 0) return state;
        if (!text.endsWith("]")) throw new IllegalArgumentException("Unclosed properties in " + text);
        for (String pair : text.substring(open + 1, text.length() - 1).split(",")) {
            if (pair.isBlank()) continue;
            String[] kv = pair.split("=", 2);
            Property property = block.getStateDefinition().getProperty(kv[0].trim());
            Comparable value = property == null || kv.length < 2 ? null
                    : (Comparable) property.getValue(kv[1].trim()).orElse(null);
            if (value == null) throw new IllegalArgumentException("Bad property " + pair + " for " + id);
            state = state.setValue(property, value);
        }
        return state;
    }
}
