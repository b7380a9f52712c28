// Stand-in for FTB Teams' team property key.
package dev.ftb.mods.ftbteams.api.property;

public class TeamProperty<T> {
    protected TeamProperty() {}
}
