// Stand-in for FML's environment: one process is both the server and the players' clients, so the dist is CLIENT.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;

    private FMLEnvironment() {}
}
