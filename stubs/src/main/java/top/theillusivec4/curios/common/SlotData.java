// Stand-in for Curios' slot data.
package top.theillusivec4.curios.common;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.server.DataFiles;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class SlotData {
    private static final Map<String, Integer> SIZES = new HashMap<>();
    private static final Collection<JsonObject> ENTITY_FILES = DataFiles.all("curios/entities").values();

    static {
        DataFiles.all("curios/slots").forEach((id, json) -> SIZES.put(id.getPath(), json.has("size") ? json.get("size").getAsInt() : 1));
    }

    public static Map<String, Integer> slotsOf(LivingEntity entity) {
        Map<String, Integer> slots = new LinkedHashMap<>();
        // Only players get slots here, and only from files naming player or minecraft:player;
        // Curios also gives slots to the other entity types its entity files list.
        if (!(entity instanceof Player)) return slots;
        for (JsonObject json : ENTITY_FILES) {
            JsonArray entities = json.getAsJsonArray("entities");
            if (!entities.contains(new JsonPrimitive("player")) && !entities.contains(new JsonPrimitive("minecraft:player"))) continue;
            for (JsonElement slot : json.getAsJsonArray("slots")) {
                Integer size = SIZES.get(slot.getAsString());
                if (size != null) slots.put(slot.getAsString(), size);
            }
        }
        return slots;
    }
}
