// Stand-in for FTB Teams' team property keys.
package dev.ftb.mods.ftbteams.api.property;

public class TeamProperties {
    public static final TeamProperty<String> DISPLAY_NAME = new TeamProperty<>();
}
