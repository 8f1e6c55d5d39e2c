// Stand-in for Minecraft 1.20.1 (net.minecraft): a block item placed on top of the water source looked at.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class PlaceOnWaterBlockItem extends BlockItem {
	public PlaceOnWaterBlockItem(Block block, Item.Properties properties) {
		super(block, properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		BlockHitResult hit = getPlayerPOVHitResult(level, player, true);
		// Always uses the UP face; vanilla keeps the face of the original hit when it moves the
		// hit up one block.
		BlockHitResult above = new BlockHitResult(hit.m_82450_(), Direction.UP, hit.m_82425_().m_7494_(), false);
		InteractionResult result = super.useOn(new UseOnContext(player, hand, above));
		return new InteractionResultHolder<>(result, player.m_21120_(hand));
	}
}
