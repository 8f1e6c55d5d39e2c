// Stand-in for Minecraft 1.20.1 (net.minecraft): an item that places its block, carrying BlockEntityTag data into it.
package net.minecraft.world.item;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	public static final String BLOCK_ENTITY_TAG = "BlockEntityTag";

	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block m_40614_() {
		return block;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return place(new BlockPlaceContext(context));
	}

	public InteractionResult place(BlockPlaceContext context) {
		if (!context.canPlace()) {
			return InteractionResult.FAIL;
		}
		BlockState state = getPlacementState(context);
		if (state == null) {
			return InteractionResult.FAIL;
		}
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		Player player = context.getPlayer();
		ItemStack stack = context.getItemInHand();
		if (!level.m_7731_(pos, state, 11)) {
			return InteractionResult.FAIL;
		}
		BlockState placed = level.m_8055_(pos);
		if (placed.m_60713_(block)) {
			updateCustomBlockEntityTag(level, pos, stack);
			block.setPlacedBy(level, pos, placed, player, stack);
		}
		// Plays at a fixed volume of 1 and a pitch of 0.8; the game derives both from the sound
		// type's own volume and pitch.
		level.m_5594_(player, pos, placed.m_60827_().m_56777_(), SoundSource.BLOCKS, 1.0F, 0.8F);
		if (player == null || !player.m_150110_().f_35937_) {
			stack.m_41774_(1);
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Nullable
	protected BlockState getPlacementState(BlockPlaceContext context) {
		BlockState state = block.m_5573_(context);
		return state != null && state.m_60710_(context.m_43725_(), context.m_8083_()) ? state : null;
	}

	/**
	 * Merges and loads the data with no operator check; the game refuses data for operator-only
	 * blocks when the player lacks that right.
	 */
	protected boolean updateCustomBlockEntityTag(Level level, BlockPos pos, ItemStack stack) {
		CompoundTag data = stack.m_41737_(BLOCK_ENTITY_TAG);
		BlockEntity be = level.m_7702_(pos);
		if (data == null || be == null) {
			return false;
		}
		CompoundTag merged = be.m_187482_();
		merged.merge(data);
		be.m_142466_(merged);
		be.m_6596_();
		return true;
	}

	public static void setBlockEntityData(ItemStack stack, BlockEntityType<?> type, CompoundTag data) {
		data.remove("x");
		data.remove("y");
		data.remove("z");
		if (data.isEmpty()) {
			if (stack.m_41783_() != null) {
				stack.m_41783_().remove(BLOCK_ENTITY_TAG);
			}
			return;
		}
		ResourceLocation id = BuiltInRegistries.BLOCK_ENTITY_TYPE.m_7981_(type);
		if (id != null) {
			data.m_128359_("id", id.toString());
		}
		stack.m_41784_().m_128365_(BLOCK_ENTITY_TAG, data);
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		block.m_5871_(stack, level, tooltip, flag);
	}

	@Override
	public String getDescriptionId() {
		return block.getDescriptionId();
	}
}
