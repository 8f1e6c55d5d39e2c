// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material): a fluid with a source and a flowing form.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	public abstract Fluid getSource();

	public abstract Fluid getFlowing();

	public FluidState m_76068_(boolean falling) {
		return new FluidState(getSource(), 8, falling);
	}

	public FluidState getFlowing(int amount, boolean falling) {
		return new FluidState(getFlowing(), amount, falling);
	}
}
