// Stand-in for net.neoforged.neoforge.common.util.TriState (generated skeleton: members the mod calls).
package net.neoforged.neoforge.common.util;


public enum TriState {
    FALSE;
}
