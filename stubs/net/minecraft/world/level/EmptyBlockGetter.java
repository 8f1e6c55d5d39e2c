// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level): a view with nothing but air.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public enum EmptyBlockGetter implements BlockGetter {
	INSTANCE;

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return null;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return Blocks.f_50016_.m_49966_();
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return Fluids.EMPTY.m_76145_();
	}
}
