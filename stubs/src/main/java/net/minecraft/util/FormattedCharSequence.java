// Stand-in for net.minecraft.util.FormattedCharSequence (generated skeleton: members the mod calls).
package net.minecraft.util;


public interface FormattedCharSequence {
}
