// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block): the lily pad, floating on still water.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public class WaterlilyBlock extends Block {
	protected static final VoxelShape AABB = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 1.5, 15.0);

	public WaterlilyBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return AABB;
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		FluidState below = level.m_6425_(pos.m_7495_());
		// Only water below passes this check in this stub, whereas the game's lily pad may also
		// sit on ice.
		return below.m_76152_() == Fluids.f_76193_ && level.m_6425_(pos).isEmpty();
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : state;
	}
}
