// Stand-in for Minecraft 1.20.1 with Forge 47 (net.minecraft): a bucket, empty or holding a fluid it pours out.
package net.minecraft.world.item;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluidSupplier;

	public BucketItem(Fluid content, Item.Properties properties) {
		this(() -> content, properties);
	}

	public BucketItem(Supplier<? extends Fluid> fluidSupplier, Item.Properties properties) {
		super(properties);
		this.fluidSupplier = fluidSupplier;
	}

	public Fluid getFluid() {
		return fluidSupplier.get();
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		BlockHitResult hit = getPlayerPOVHitResult(level, player, false);
		// An empty bucket only passes here; in the game it picks up the source fluid it is aimed
		// at.
		if (getFluid() == Fluids.EMPTY || hit.getType() != HitResult.Type.BLOCK) {
			return InteractionResultHolder.pass(stack);
		}
		BlockPos pos = hit.m_82425_();
		BlockPos target = level.m_8055_(pos).canBeReplaced() ? pos : pos.m_121945_(hit.m_82434_());
		if (!emptyContents(player, level, target)) {
			return InteractionResultHolder.fail(stack);
		}
		checkExtraContent(player, level, stack, target);
		ItemStack result = player.m_150110_().f_35937_ ? stack : new ItemStack(Items.BUCKET);
		return InteractionResultHolder.sidedSuccess(result, level.f_46443_);
	}

	public boolean emptyContents(@Nullable Player player, Level level, BlockPos pos) {
		BlockState there = level.m_8055_(pos);
		if (!there.m_60795_() && !there.canBeReplaced()) {
			return false;
		}
		// Just sets the block; the game also waterlogs blocks and evaporates water in ultrawarm
		// dimensions.
		level.m_7731_(pos, getFluid().m_76145_().createLegacyBlock(), 11);
		level.m_5594_(player, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
		return true;
	}

	public void checkExtraContent(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
	}
}
