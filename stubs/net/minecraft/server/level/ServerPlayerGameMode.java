// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level): a player's game mode and the block actions it drives.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType getGameModeForPlayer() {
		return gameModeForPlayer;
	}

	public boolean changeGameModeForPlayer(GameType type) {
		if (type == gameModeForPlayer) return false;
		gameModeForPlayer = type;
		type.updatePlayerAbilities(player.m_150110_());
		return true;
	}

	public boolean isCreative() {
		return gameModeForPlayer.isCreative();
	}

	private ServerLevel level() {
		return (ServerLevel) player.m_9236_();
	}

	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		// Spectators always get PASS here; the game still lets them open a block's menu.
		if (gameModeForPlayer == GameType.SPECTATOR) return InteractionResult.PASS;
		BlockState state = level.m_8055_(hit.m_82425_());
		boolean holding = !player.m_21120_(InteractionHand.MAIN_HAND).m_41619_() || !player.m_21120_(InteractionHand.OFF_HAND).m_41619_();
		if (!(player.isShiftKeyDown() && holding)) {
			InteractionResult result = state.use(level, player, hand, hit);
			if (result.consumesAction()) return result;
		}
		if (stack.m_41619_()) return InteractionResult.PASS;
		UseOnContext context = new UseOnContext(player, hand, hit);
		if (isCreative()) {
			int count = stack.m_41613_();
			InteractionResult result = stack.useOn(context);
			stack.setCount(count);
			return result;
		}
		return stack.useOn(context);
	}

	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (gameModeForPlayer == GameType.SPECTATOR) return InteractionResult.PASS;
		int count = stack.m_41613_();
		InteractionResultHolder<ItemStack> holder = stack.use(level, player, hand);
		ItemStack result = holder.getObject();
		if (result == stack && result.m_41613_() == count) return holder.getResult();
		if (holder.getResult() == InteractionResult.FAIL) return holder.getResult();
		if (isCreative() && result == stack) result.setCount(count);
		player.setItemInHand(hand, result.m_41619_() ? ItemStack.f_41583_ : result);
		return holder.getResult();
	}

	public boolean destroyBlock(BlockPos pos) {
		ServerLevel level = level();
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_() || !player.m_150110_().f_35938_ || gameModeForPlayer == GameType.SPECTATOR) return false;
		BlockEntity be = level.m_7702_(pos);
		Block block = state.m_60734_();
		block.m_5707_(level, pos, state, player);
		boolean removed = level.m_7471_(pos, false);
		if (isCreative()) return true;
		// Drops use a copy of the main-hand tool, which is never damaged here, and no correct-tool
		// check is made; the game calls mineBlock on the held item and drops through playerDestroy
		// only when the tool is right for the block.
		ItemStack tool = player.m_21120_(InteractionHand.MAIN_HAND).m_41777_();
		if (removed) Block.dropResources(state, level, pos, be, player, tool);
		return true;
	}
}
