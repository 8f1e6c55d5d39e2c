// Stand-in for Minecraft 1.20.1 (net.minecraft): where and how a block item places its block.
package net.minecraft.world.item.context;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos relativePos;
	protected boolean replaceClicked;

	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
		this(player.m_9236_(), player, hand, stack, hitResult);
	}

	public BlockPlaceContext(UseOnContext context) {
		this(context.m_43725_(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
	}

	public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
		super(level, player, hand, stack, hitResult);
		this.relativePos = hitResult.m_82425_().m_121945_(hitResult.m_82434_());
		this.replaceClicked = level.m_8055_(hitResult.m_82425_()).canBeReplaced(this);
	}

	@Override
	public BlockPos m_8083_() {
		return replaceClicked ? super.m_8083_() : relativePos;
	}

	public boolean canPlace() {
		return replaceClicked || m_43725_().m_8055_(m_8083_()).canBeReplaced(this);
	}

	public boolean replacingClickedOnBlock() {
		return replaceClicked;
	}

	public Direction[] m_6232_() {
		Direction[] dirs = Direction.values().clone();
		Player player = getPlayer();
		if (player != null) {
			double yaw = Math.toRadians(player.getYRot());
			double pitch = Math.toRadians(player.getXRot());
			double lx = -Math.sin(yaw) * Math.cos(pitch);
			double ly = -Math.sin(pitch);
			double lz = Math.cos(yaw) * Math.cos(pitch);
			Arrays.sort(dirs, Comparator.comparingDouble(d -> -(d.getStepX() * lx + d.getStepY() * ly + d.getStepZ() * lz)));
		}
		if (!replaceClicked) {
			Direction towardsClicked = getClickedFace().getOpposite();
			int i = Arrays.asList(dirs).indexOf(towardsClicked);
			System.arraycopy(dirs, 0, dirs, 1, i);
			dirs[0] = towardsClicked;
		}
		return dirs;
	}
}
