// Stand-in for the game's chunk generators.
package net.minecraft.server.level;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DataFiles;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public final class WorldGen {
    private final List<BlockState> layers;
    private final List<JsonObject> features = new ArrayList<>();

    private WorldGen(List<BlockState> layers, String biome) {
        this.layers = layers;
        JsonObject file = biome == null ? null : DataFiles.json("worldgen/biome", ResourceLocation.parse(biome));
        if (file == null) return;
        for (JsonElement step : file.getAsJsonArray("features"))
            for (JsonElement placed : step.getAsJsonArray())
                features.add(DataFiles.json("worldgen/placed_feature", ResourceLocation.parse(placed.getAsString())));
    }

    public static WorldGen overworld() {
        List<BlockState> layers = new ArrayList<>();
        layers.add(BlockState.parse("minecraft:bedrock"));
        while (layers.size() < 125) layers.add(Blocks.STONE.defaultBlockState());
        while (layers.size() < 128) layers.add(Blocks.DIRT.defaultBlockState());
        layers.add(BlockState.parse("minecraft:grass_block"));
        return new WorldGen(layers, null);
    }

    public static WorldGen of(JsonObject generator) {
        List<BlockState> layers = new ArrayList<>();
        String biome = null;
        JsonElement settings = generator.get("settings");
        if (generator.get("type").getAsString().equals("minecraft:flat")) {
            for (JsonElement layer : settings.getAsJsonObject().getAsJsonArray("layers")) {
                BlockState state = BlockState.parse(layer.getAsJsonObject().get("block").getAsString());
                for (int i = 0; i < layer.getAsJsonObject().get("height").getAsInt(); i++) layers.add(state);
            }
            biome = settings.getAsJsonObject().get("biome").getAsString();
        } else if (generator.has("biome_source") && generator.getAsJsonObject("biome_source").has("biome")) {
            biome = generator.getAsJsonObject("biome_source").get("biome").getAsString();
        }
        return new WorldGen(layers, biome);
    }

    void terrain(Level.Chunk chunk) {
        for (int y = 0; y < layers.size(); y++)
            for (int x = 0; x < 16; x++)
                for (int z = 0; z < 16; z++) chunk.set(x, y, z, layers.get(y));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void decorate(ServerLevel level, Level.Chunk chunk, WorldGenLevel region) {
        for (int i = 0; i < features.size(); i++) {
            JsonObject placed = features.get(i);
            RandomSource random = RandomSource.create(level.getSeed() ^ (chunk.x * 341873128712L + chunk.z * 132897987541L) + i);
            List<BlockPos> at = List.of(new BlockPos(chunk.x << 4, level.getMinBuildHeight(), chunk.z << 4));
            for (JsonElement modifier : placed.getAsJsonArray("placement")) at = place(modifier.getAsJsonObject(), at, random);
            JsonElement configured = placed.get("feature");
            JsonObject feature = configured.isJsonObject() ? configured.getAsJsonObject()
                    : DataFiles.json("worldgen/configured_feature", ResourceLocation.parse(configured.getAsString()));
            Feature type = BuiltInRegistries.FEATURE.get(ResourceLocation.parse(feature.get("type").getAsString()));
            for (BlockPos origin : at) type.place(new FeaturePlaceContext<>(region, random, origin));
        }
    }

    private static List<BlockPos> place(JsonObject modifier, List<BlockPos> positions, RandomSource random) {
        List<BlockPos> out = new ArrayList<>();
        String type = modifier.get("type").getAsString();
        for (BlockPos pos : positions) {
            switch (type) {
                case "minecraft:in_square" -> out.add(pos.offset(random.nextInt(16), 0, random.nextInt(16)));
                case "minecraft:height_range" -> out.add(new BlockPos(pos.getX(), height(modifier.getAsJsonObject("height"), random), pos.getZ()));
                // Any placement modifier other than in_square and height_range throws here,
                // whereas the game also handles count, rarity filters, biome checks and many
                // others.
                default -> throw new IllegalStateException("Unsupported placement modifier " + type);
            }
        }
        return out;
    }

    private static int height(JsonObject height, RandomSource random) {
        // Only absolute anchors are read and the draw is uniform; the game's height providers also
        // take above-bottom and below-top anchors and other distributions such as trapezoid.
        int min = height.getAsJsonObject("min_inclusive").get("absolute").getAsInt();
        int max = height.getAsJsonObject("max_inclusive").get("absolute").getAsInt();
        return min + random.nextInt(max - min + 1);
    }
}
