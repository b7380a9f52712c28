// Stand-in for net.minecraft.network.chat.MutableComponent (generated skeleton: members the mod calls).
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    protected MutableComponent() {}
    public MutableComponent copy() { throw new UnsupportedOperationException(); }
    public ComponentContents getContents() { throw new UnsupportedOperationException(); }
    public MutableComponent withStyle(ChatFormatting... p0) { throw new UnsupportedOperationException(); }
    public MutableComponent withStyle(UnaryOperator<Style> p0) { throw new UnsupportedOperationException(); }
    public MutableComponent withColor(int p0) { throw new UnsupportedOperationException(); }
    public MutableComponent append(Component p0) { throw new UnsupportedOperationException(); }
    public MutableComponent append(String p0) { throw new UnsupportedOperationException(); }
}
