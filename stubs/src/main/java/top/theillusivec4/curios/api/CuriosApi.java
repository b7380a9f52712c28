// Stand-in for Curios' API entry point.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.common.CurioStacks;
import top.theillusivec4.curios.common.SlotData;

public class CuriosApi {
    public static Optional<Inventory> getCuriosInventory(LivingEntity entity) {
        Map<String, Integer> slots = SlotData.slotsOf(entity);
        if (slots.isEmpty()) return Optional.empty();
        return Optional.of(id -> Optional.ofNullable(slots.get(id)).map(size -> new CurioStacks(entity, id, size)));
    }

    public interface Inventory {
        Optional<ICurioStacksHandler> getStacksHandler(String id);
    }
}
