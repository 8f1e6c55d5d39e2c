// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.lighting): light updates, recorded rather than computed.
package net.minecraft.world.level.lighting;

import java.util.*;
import net.minecraft.core.BlockPos;

public class LevelLightEngine {
	public final List<BlockPos> checkedBlocks = new ArrayList<>();

	public void m_7174_(BlockPos pos) {
		checkedBlocks.add(pos.m_7949_());
	}
}
