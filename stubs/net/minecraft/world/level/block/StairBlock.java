// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block): a stair's states, placement, rotation and mirroring (no shape of its own).
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class StairBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;
	public static final EnumProperty<StairsShape> SHAPE = BlockStateProperties.f_61398_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	/**
	 * The base state is ignored; vanilla keeps it and passes many calls, such as ticks and
	 * explosion resistance, to its block.
	 */
	public StairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(HALF, Half.BOTTOM)
				.m_61124_(SHAPE, StairsShape.STRAIGHT).m_61124_(WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, HALF, SHAPE, WATERLOGGED);
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		Direction face = context.getClickedFace();
		BlockPos pos = context.m_8083_();
		boolean bottom = face != Direction.DOWN && (face == Direction.UP || context.getClickLocation().y - pos.m_123342_() <= 0.5);
		FluidState fluid = context.m_43725_().m_6425_(pos);
		// SHAPE stays STRAIGHT; vanilla sets it from neighbouring stairs here.
		return m_49966_().m_61124_(FACING, context.m_8125_()).m_61124_(HALF, bottom ? Half.BOTTOM : Half.TOP)
				.m_61124_(WATERLOGGED, fluid.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(WATERLOGGED)) {
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		// SHAPE is not updated; vanilla recomputes it when a horizontal neighbour changes.
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		if (mirror.m_54846_(state.m_61143_(FACING)) == Rotation.NONE) return state;
		StairsShape s = state.m_61143_(SHAPE);
		return state.m_60717_(Rotation.CLOCKWISE_180).m_61124_(SHAPE, switch (s) {
			case INNER_LEFT -> mirror == Mirror.LEFT_RIGHT ? StairsShape.INNER_RIGHT : s;
			case INNER_RIGHT -> mirror == Mirror.LEFT_RIGHT ? StairsShape.INNER_LEFT : s;
			case OUTER_LEFT -> StairsShape.OUTER_RIGHT;
			case OUTER_RIGHT -> StairsShape.OUTER_LEFT;
			default -> s;
		});
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}
}
