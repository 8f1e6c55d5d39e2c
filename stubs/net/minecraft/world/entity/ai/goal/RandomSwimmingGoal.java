// Stand-in for Minecraft 1.20.1 (net.minecraft): now and then swims to a random water spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.PathfinderMob;

public class RandomSwimmingGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected final int interval;
	private double wantedX, wantedY, wantedZ;

	public RandomSwimmingGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (!mob.m_20069_() || mob.getRandom().m_188503_(interval) != 0) return false;
		BlockPos here = mob.m_20183_();
		for (int i = 0; i < 10; i++) {
			BlockPos p = here.m_7918_(mob.getRandom().m_216332_(-10, 10), mob.getRandom().m_216332_(-7, 7), mob.getRandom().m_216332_(-10, 10));
			if (mob.m_9236_().m_6425_(p).m_205070_(FluidTags.f_13131_)) {
				wantedX = p.m_123341_() + 0.5;
				wantedY = p.m_123342_() + 0.5;
				wantedZ = p.m_123343_() + 0.5;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().isDone();
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
	}

	@Override
	public void m_8041_() {
		mob.m_21573_().m_26573_();
	}
}
