// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block): a two-block bed of one colour.
package net.minecraft.world.level.block;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.LootParams;

public class BedBlock extends HorizontalDirectionalBlock implements EntityBlock {
	public static final EnumProperty<BedPart> PART = BlockStateProperties.f_61391_;
	public static final BooleanProperty OCCUPIED = BlockStateProperties.f_61445_;

	private final DyeColor color;

	public BedBlock(DyeColor color, BlockBehaviour.Properties properties) {
		super(properties);
		this.color = color;
		m_49959_(f_49792_.m_61090_().m_61124_(PART, BedPart.FOOT).m_61124_(OCCUPIED, false));
	}

	public DyeColor m_49554_() {
		return color;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_54117_, PART, OCCUPIED);
	}

	private static Direction towardOtherPart(BedPart part, Direction facing) {
		return part == BedPart.FOOT ? facing : facing.getOpposite();
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		Direction facing = context.m_8125_();
		BlockPos head = context.m_8083_().m_121945_(facing);
		// No world-border check on the head position here, unlike vanilla.
		return context.m_43725_().m_8055_(head).canBeReplaced(context) ? m_49966_().m_61124_(f_54117_, facing) : null;
	}

	@Override
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		if (!level.f_46443_) {
			level.m_7731_(pos.m_121945_(state.m_61143_(f_54117_)), state.m_61124_(PART, BedPart.HEAD), 3);
		}
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		BedPart part = state.m_61143_(PART);
		if (direction == towardOtherPart(part, state.m_61143_(f_54117_))) {
			return neighborState.m_60713_(this) && neighborState.m_61143_(PART) != part
					? state.m_61124_(OCCUPIED, neighborState.m_61143_(OCCUPIED))
					: Blocks.f_50016_.m_49966_();
		}
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
		if (!level.f_46443_ && player.m_7500_() && state.m_61143_(PART) == BedPart.FOOT) {
			BlockPos other = pos.m_121945_(towardOtherPart(BedPart.FOOT, state.m_61143_(f_54117_)));
			BlockState otherState = level.m_8055_(other);
			if (otherState.m_60713_(this) && otherState.m_61143_(PART) == BedPart.HEAD) {
				// No break effect event for the head here, unlike vanilla.
				level.m_7731_(other, Blocks.f_50016_.m_49966_(), 35);
			}
		}
		super.m_5707_(level, pos, state, player);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		return state.m_61143_(PART) == BedPart.HEAD ? super.m_49635_(state, builder) : new ArrayList<>();
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Gives no block entity, unlike vanilla, which creates a bed block entity of this colour.
		return null;
	}
}
