// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material): water, still or flowing.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class WaterFluid extends FlowingFluid {
	private final boolean source;

	WaterFluid(boolean source) {
		this.source = source;
	}

	@Override
	public Fluid getSource() {
		return Fluids.f_76193_;
	}

	@Override
	public Fluid getFlowing() {
		return Fluids.FLOWING_WATER;
	}

	@Override
	public FluidState m_76145_() {
		return source ? m_76068_(false) : getFlowing(7, false);
	}

	@Override
	protected BlockState createLegacyBlock(FluidState state) {
		// Ignores the amount; Minecraft sets the block's level from it.
		return Blocks.WATER.m_49966_();
	}
}
