// Stand-in for dev.ftb.mods.ftbchunks.api.ChunkTeamData (generated skeleton: members the mod calls).
package dev.ftb.mods.ftbchunks.api;

import dev.ftb.mods.ftblibrary.math.ChunkDimPos;
import net.minecraft.commands.CommandSourceStack;

public interface ChunkTeamData {
    ChunkTeamData.ClaimResult claim(CommandSourceStack p0, ChunkDimPos p1, boolean p2);
    public static interface ClaimResult {
        boolean isSuccess();
    }
}
