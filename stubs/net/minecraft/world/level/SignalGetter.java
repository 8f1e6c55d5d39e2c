// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level): redstone power read from the blocks around.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public interface SignalGetter extends BlockGetter {
    /** Power (0-15) that the block at pos sends out. */
    int getSignal(BlockPos pos);

    /** True if any of the six neighbours of pos sends power into it. */
    default boolean m_276867_(BlockPos pos) {
        for (Direction d : Direction.values()) {
            if (getSignal(pos.m_121945_(d)) > 0) return true;
        }
        return false;
    }

}
