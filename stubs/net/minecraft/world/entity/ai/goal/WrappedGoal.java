// Stand-in for Minecraft 1.20.1 (net.minecraft): a goal with its priority and running state inside a selector.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
	private final int priority;
	private final Goal goal;
	private boolean running;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public Goal getGoal() { return goal; }

	public boolean isRunning() { return running; }

	public boolean canBeReplacedBy(WrappedGoal other) {
		return goal.isInterruptable() && other.priority < priority;
	}

	void start() {
		if (!running) {
			running = true;
			goal.m_8056_();
		}
	}

	void stop() {
		if (running) {
			running = false;
			goal.m_8041_();
		}
	}
}
