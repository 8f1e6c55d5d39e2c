// Stand-in for Minecraft 1.20.1 (net.minecraft): navigation for mobs that swim; they stay in water.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class WaterBoundPathNavigation extends PathNavigation {
	public WaterBoundPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	@Override
	protected boolean canStandIn(BlockPos pos) {
		return level.m_6425_(pos).m_205070_(FluidTags.f_13131_);
	}
}
