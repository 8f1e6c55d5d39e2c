// Stand-in for Minecraft 1.20.1 (net.minecraft): picks and runs a mob's goals by priority and claimed controls.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Stream;

public class GoalSelector {
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		availableGoals.add(new WrappedGoal(priority, goal));
	}

	public void tick() {
		for (WrappedGoal w : availableGoals) {
			if (w.isRunning() && !w.getGoal().m_8045_()) w.stop();
		}
		lockedFlags.values().removeIf(w -> !w.isRunning());
		for (WrappedGoal w : availableGoals) {
			if (w.isRunning() || !flagsFree(w) || !w.getGoal().m_8036_()) continue;
			for (Goal.Flag flag : w.getGoal().getFlags()) {
				WrappedGoal holder = lockedFlags.get(flag);
				if (holder != null) holder.stop();
				lockedFlags.put(flag, w);
			}
			w.start();
		}
		for (WrappedGoal w : availableGoals) {
			if (w.isRunning()) w.getGoal().m_8037_();
		}
	}

	private boolean flagsFree(WrappedGoal w) {
		for (Goal.Flag flag : w.getGoal().getFlags()) {
			WrappedGoal holder = lockedFlags.get(flag);
			if (holder != null && !holder.canBeReplacedBy(w)) return false;
		}
		return true;
	}
}
