// Stand-in for Minecraft 1.20.1 (net.minecraft): a schooling fish finds or forms a school and keeps up with its leader (claims no controls).
package net.minecraft.world.entity.ai.goal;

import java.util.List;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;

public class FollowFlockLeaderGoal extends Goal {
	private final AbstractSchoolingFish mob;
	private int timeToRecalcPath;
	private int nextStartTick;

	public FollowFlockLeaderGoal(AbstractSchoolingFish mob) {
		this.mob = mob;
		this.nextStartTick = nextStartTick();
	}

	private int nextStartTick() {
		return 100 + mob.getRandom().m_188503_(200) % 20 / 2;
	}

	@Override
	public boolean m_8036_() {
		if (mob.hasFollowers()) return false;
		if (mob.isFollower()) return true;
		if (nextStartTick > 0) {
			nextStartTick--;
			return false;
		}
		nextStartTick = nextStartTick();
		List<AbstractSchoolingFish> near = List.copyOf(mob.m_9236_().m_6443_(mob.getClass(), mob.m_20191_().m_82400_(8.0D), f -> f != mob));
		AbstractSchoolingFish leader = near.stream().filter(AbstractSchoolingFish::canBeFollowed).findAny().orElse(mob);
		leader.addFollowers(near.stream().filter(f -> !f.isFollower()).toList());
		return mob.isFollower();
	}

	@Override
	public boolean m_8045_() {
		return mob.isFollower() && mob.inRangeOfLeader();
	}

	@Override
	public void m_8056_() {
		timeToRecalcPath = 0;
	}

	@Override
	public void m_8041_() {
		mob.stopFollowing();
	}

	@Override
	public void m_8037_() {
		if (--timeToRecalcPath <= 0) {
			timeToRecalcPath = 10;
			mob.pathToLeader();
		}
	}
}
