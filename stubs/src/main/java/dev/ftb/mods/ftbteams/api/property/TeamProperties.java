// Stand-in for dev.ftb.mods.ftbteams.api.property.TeamProperties (generated skeleton: members the mod calls).
package dev.ftb.mods.ftbteams.api.property;


public class TeamProperties {
    protected TeamProperties() {}
    public static final TeamProperty<String> DISPLAY_NAME = null;
}
