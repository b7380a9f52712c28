// Stand-in for net.neoforged.fml.common.Mod (generated skeleton: members the mod calls).
package net.neoforged.fml.common;


@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
