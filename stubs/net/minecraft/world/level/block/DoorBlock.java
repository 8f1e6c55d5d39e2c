// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block): a two-block-high door.
package net.minecraft.world.level.block;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.*;

public class DoorBlock extends Block {
	public static final DirectionProperty f_52726_ = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty f_52727_ = BlockStateProperties.OPEN;
	public static final EnumProperty<DoorHingeSide> HINGE = BlockStateProperties.f_61394_;
	public static final BooleanProperty f_52729_ = BlockStateProperties.POWERED;
	public static final EnumProperty<DoubleBlockHalf> f_52730_ = BlockStateProperties.DOUBLE_BLOCK_HALF;

	/**
	 * The block set type is ignored here; vanilla keeps it for open and close sounds and for
	 * whether a hand can open the door.
	 */
	public DoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(f_52726_, Direction.NORTH).m_61124_(f_52727_, false)
				.m_61124_(HINGE, DoorHingeSide.LEFT).m_61124_(f_52729_, false).m_61124_(f_52730_, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_52730_, f_52726_, f_52727_, HINGE, f_52729_);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		Direction facing = state.m_61143_(f_52726_);
		Direction side = facing.getOpposite();
		if (state.m_61143_(f_52727_)) {
			side = state.m_61143_(HINGE) == DoorHingeSide.LEFT ? facing.m_122428_() : facing.m_122427_();
		}
		return switch (side) {
			case NORTH -> Block.m_49796_(0, 0, 0, 16, 16, 3);
			case SOUTH -> Block.m_49796_(0, 0, 13, 16, 16, 16);
			case WEST -> Block.m_49796_(0, 0, 0, 3, 16, 16);
			default -> Block.m_49796_(13, 0, 0, 16, 16, 16);
		};
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		DoubleBlockHalf half = state.m_61143_(f_52730_);
		if (direction.m_122434_() == Direction.Axis.Y && (half == DoubleBlockHalf.LOWER) == (direction == Direction.UP)) {
			if (neighborState.m_60713_(this) && neighborState.m_61143_(f_52730_) != half) {
				return state.m_61124_(f_52726_, neighborState.m_61143_(f_52726_)).m_61124_(f_52727_, neighborState.m_61143_(f_52727_))
						.m_61124_(HINGE, neighborState.m_61143_(HINGE)).m_61124_(f_52729_, neighborState.m_61143_(f_52729_));
			}
			return Blocks.f_50016_.m_49966_();
		}
		if (half == DoubleBlockHalf.LOWER && direction == Direction.DOWN && !state.m_60710_(level, pos)) {
			return Blocks.f_50016_.m_49966_();
		}
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		BlockPos below = pos.m_7495_();
		BlockState belowState = level.m_8055_(below);
		return state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? belowState.isFaceSturdy(level, below, Direction.UP) : belowState.m_60713_(this);
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		// No build-height check on the upper half here, unlike vanilla.
		if (!level.m_8055_(pos.m_7494_()).canBeReplaced(context)) return null;
		boolean powered = level.m_276867_(pos) || level.m_276867_(pos.m_7494_());
		return m_49966_().m_61124_(f_52726_, context.m_8125_()).m_61124_(HINGE, hingeFor(context))
				.m_61124_(f_52729_, powered).m_61124_(f_52727_, powered).m_61124_(f_52730_, DoubleBlockHalf.LOWER);
	}

	/**
	 * Solid neighbouring blocks are not weighed here as in vanilla; only a neighbouring door
	 * facing the same way, then the click offset, decide the hinge.
	 */
	private DoorHingeSide hingeFor(BlockPlaceContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		Direction facing = context.m_8125_();
		BlockState left = level.m_8055_(pos.m_121945_(facing.m_122428_()));
		BlockState right = level.m_8055_(pos.m_121945_(facing.m_122427_()));
		if (left.m_60734_() instanceof DoorBlock && left.m_61143_(f_52726_) == facing && left.m_61143_(HINGE) == DoorHingeSide.LEFT) {
			return DoorHingeSide.RIGHT;
		}
		if (right.m_60734_() instanceof DoorBlock && right.m_61143_(f_52726_) == facing && right.m_61143_(HINGE) == DoorHingeSide.RIGHT) {
			return DoorHingeSide.LEFT;
		}
		Vec3 click = context.getClickLocation();
		Direction toRight = facing.m_122427_();
		double along = toRight.m_122434_() == Direction.Axis.X ? click.f_82479_ - pos.m_123341_() : click.f_82481_ - pos.m_123343_();
		if (toRight.getAxisDirection() == Direction.AxisDirection.NEGATIVE) along = 1 - along;
		return along > 0.5 ? DoorHingeSide.RIGHT : DoorHingeSide.LEFT;
	}

	@Override
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		level.m_7731_(pos.m_7494_(), state.m_61124_(f_52730_, DoubleBlockHalf.UPPER), 3);
	}

	@Override
	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
		if (!level.f_46443_ && player.m_7500_() && state.m_61143_(f_52730_) == DoubleBlockHalf.UPPER) {
			BlockPos below = pos.m_7495_();
			BlockState belowState = level.m_8055_(below);
			if (belowState.m_60713_(this) && belowState.m_61143_(f_52730_) == DoubleBlockHalf.LOWER) {
				// No break effect event for the lower half here, unlike vanilla.
				level.m_7731_(below, belowState.getFluidState().createLegacyBlock(), 35);
			}
		}
		super.m_5707_(level, pos, state, player);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		return state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? super.m_49635_(state, builder) : new ArrayList<>();
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state.m_61124_(f_52726_, rotation.m_55954_(state.m_61143_(f_52726_)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return mirror == Mirror.NONE ? state : state.m_60717_(mirror.m_54846_(state.m_61143_(f_52726_))).m_61122_(HINGE);
	}
}
