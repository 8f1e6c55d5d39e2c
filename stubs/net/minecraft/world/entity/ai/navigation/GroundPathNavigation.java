// Stand-in for Minecraft 1.20.1 (net.minecraft): navigation for mobs that walk.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
	public GroundPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	@Override
	protected boolean canStandIn(BlockPos pos) {
		return level.m_8055_(pos).m_60795_() || !level.m_6425_(pos).isEmpty();
	}
}
