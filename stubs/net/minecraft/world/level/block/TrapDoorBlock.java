// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block): a trapdoor.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

/**
 * Unlike the game's trapdoor, this one overrides neither the click handler nor the
 * neighbour-change handler. Calling use on its state gives PASS and never toggles it. Redstone
 * that changes after placement leaves it as it is. Only placement can set it open and powered.
 */
public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
	public static final BooleanProperty f_57514_ = BlockStateProperties.OPEN;
	public static final EnumProperty<Half> f_57515_ = BlockStateProperties.HALF;
	public static final BooleanProperty f_57516_ = BlockStateProperties.POWERED;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	/**
	 * The BlockSetType argument is dropped here. The game's trapdoor keeps it to pick its sounds
	 * and to decide whether a hand can open it.
	 */
	public TrapDoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(f_57514_, false)
				.m_61124_(f_57515_, Half.BOTTOM).m_61124_(f_57516_, false).m_61124_(WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_54117_, f_57514_, f_57515_, f_57516_, WATERLOGGED);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		if (!state.m_61143_(f_57514_)) {
			return state.m_61143_(f_57515_) == Half.TOP ? Block.m_49796_(0, 13, 0, 16, 16, 16) : Block.m_49796_(0, 0, 0, 16, 3, 16);
		}
		return switch (state.m_61143_(f_54117_)) {
			case SOUTH -> Block.m_49796_(0, 0, 0, 16, 16, 3);
			case WEST -> Block.m_49796_(13, 0, 0, 16, 16, 16);
			case EAST -> Block.m_49796_(0, 0, 0, 3, 16, 16);
			default -> Block.m_49796_(0, 0, 13, 16, 16, 16);
		};
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockState state = m_49966_();
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		Direction face = context.getClickedFace();
		if (!context.replacingClickedOnBlock() && face.m_122434_() != Direction.Axis.Y) {
			boolean top = context.getClickLocation().y - pos.m_123342_() > 0.5;
			state = state.m_61124_(f_54117_, face).m_61124_(f_57515_, top ? Half.TOP : Half.BOTTOM);
		} else {
			state = state.m_61124_(f_54117_, context.m_8125_().getOpposite())
					.m_61124_(f_57515_, face == Direction.UP ? Half.BOTTOM : Half.TOP);
		}
		if (level.m_276867_(pos)) {
			state = state.m_61124_(f_57514_, true).m_61124_(f_57516_, true);
		}
		return state.m_61124_(WATERLOGGED, level.m_6425_(pos).m_76152_() == Fluids.f_76193_);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(WATERLOGGED)) {
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state.m_61124_(f_54117_, rotation.m_55954_(state.m_61143_(f_54117_)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state.m_60717_(mirror.m_54846_(state.m_61143_(f_54117_)));
	}
}
