// Stand-in for dev.ftb.mods.ftbteams.api.property.TeamProperty (generated skeleton: members the mod calls).
package dev.ftb.mods.ftbteams.api.property;


public class TeamProperty<T> {
    protected TeamProperty() {}
}
