// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material): no fluid.
package net.minecraft.world.level.material;

public class EmptyFluid extends Fluid {
	private final FluidState state = new FluidState(this, 0, false);

	@Override
	public FluidState m_76145_() {
		return state;
	}
}
