// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block): a lantern standing on or hanging from a block.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public class LanternBlock extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty f_153459_ = BlockStateProperties.HANGING;
	public static final BooleanProperty f_153460_ = BlockStateProperties.f_61362_;
	protected static final VoxelShape AABB = Shapes.or(Block.m_49796_(5, 0, 5, 11, 7, 11), Block.m_49796_(6, 7, 6, 10, 9, 10));
	protected static final VoxelShape HANGING_AABB = Shapes.or(Block.m_49796_(5, 1, 5, 11, 8, 11), Block.m_49796_(6, 8, 6, 10, 10, 10));

	public LanternBlock(BlockBehaviour.Properties properties) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(f_153459_, false).m_61124_(f_153460_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_153459_, f_153460_);
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		FluidState fluid = context.m_43725_().m_6425_(context.m_8083_());
		for (Direction direction : context.m_6232_()) {
			if (direction.m_122434_() == Direction.Axis.Y) {
				BlockState state = m_49966_().m_61124_(f_153459_, direction == Direction.UP);
				if (state.m_60710_(context.m_43725_(), context.m_8083_())) {
					return state.m_61124_(f_153460_, fluid.m_76152_() == Fluids.f_76193_);
				}
			}
		}
		return null;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return state.m_61143_(f_153459_) ? HANGING_AABB : AABB;
	}

	/**
	 * Gives the side toward the support, the opposite of Minecraft's method: a hanging lantern
	 * gives UP here, DOWN there.
	 */
	protected static Direction getConnectedDirection(BlockState state) {
		return state.m_61143_(f_153459_) ? Direction.UP : Direction.DOWN;
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		Direction toSupport = getConnectedDirection(state);
		return Block.canSupportCenter(level, pos.m_121945_(toSupport), toSupport.getOpposite());
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(f_153460_)) {
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return getConnectedDirection(state) == direction && !state.m_60710_(level, pos)
				? Blocks.f_50016_.m_49966_()
				: super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(f_153460_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}
}
