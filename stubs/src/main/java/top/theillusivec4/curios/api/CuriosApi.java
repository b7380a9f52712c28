// Stand-in for top.theillusivec4.curios.api.CuriosApi (generated skeleton: members the mod calls).
package top.theillusivec4.curios.api;

import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class CuriosApi {
    protected CuriosApi() {}
    public static Optional<CuriosApi.Inventory> getCuriosInventory(LivingEntity p0) { throw new UnsupportedOperationException(); }
    public static interface Inventory {
        Optional<ICurioStacksHandler> getStacksHandler(String p0);
    }
}
