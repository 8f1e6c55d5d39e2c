// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level): redstone power read from the blocks around.
package net.minecraft.world.level;

import net.minecraft.core.*;

public interface SignalGetter extends BlockGetter {
	int getSignal(BlockPos pos);

	/**
	 * Signal here ignores direction, unlike Minecraft, which asks each neighbour for its signal
	 * toward that side.
	 */
	default boolean m_276867_(BlockPos pos) {
		for (Direction d : Direction.values()) {
			if (getSignal(pos.m_121945_(d)) > 0) return true;
		}
		return false;
	}
}
