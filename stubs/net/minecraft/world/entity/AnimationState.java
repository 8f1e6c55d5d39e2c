// Stand-in for Minecraft 1.20.1 (net.minecraft): whether an entity animation runs and since which tick.
package net.minecraft.world.entity;

public class AnimationState {
	private long startTick = Long.MAX_VALUE;

	public void m_216977_(int tickCount) {
		if (!isStarted()) startTick = tickCount;
	}

	public void m_216973_() {
		startTick = Long.MAX_VALUE;
	}

	public boolean isStarted() {
		return startTick != Long.MAX_VALUE;
	}

	public float getElapsedTicks(float ageInTicks) {
		return isStarted() ? ageInTicks - startTick : -1.0F;
	}
}
