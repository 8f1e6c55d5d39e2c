// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.lighting): light updates, recorded rather than computed.
package net.minecraft.world.level.lighting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;

public class LevelLightEngine {
    /** Positions queued for a light recheck, in order. */
    public final List<BlockPos> checkedBlocks = new ArrayList<>();

    public void m_7174_(BlockPos pos) {
        checkedBlocks.add(pos.m_7949_());
    }
}
