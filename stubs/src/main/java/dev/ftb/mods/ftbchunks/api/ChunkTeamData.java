// Stand-in for FTB Chunks' claims of one team.
package dev.ftb.mods.ftbchunks.api;

import dev.ftb.mods.ftblibrary.math.ChunkDimPos;
import net.minecraft.commands.CommandSourceStack;

public interface ChunkTeamData {
    ClaimResult claim(CommandSourceStack source, ChunkDimPos pos, boolean checkOnly);

    interface ClaimResult {
        boolean isSuccess();
    }
}
