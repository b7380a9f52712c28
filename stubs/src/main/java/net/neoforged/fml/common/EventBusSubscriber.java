// Stand-in for net.neoforged.fml.common.EventBusSubscriber (generated skeleton: members the mod calls).
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    Dist[] value();
    String modid();
}
