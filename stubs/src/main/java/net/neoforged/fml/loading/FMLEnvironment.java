// Stand-in for net.neoforged.fml.loading.FMLEnvironment (generated skeleton: members the mod calls).
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    protected FMLEnvironment() {}
    public static final Dist dist = null;
}
