// Stand-in for Minecraft 1.20.1 (net.minecraft): an item type with its properties (stack size, durability, food).
package net.minecraft.world.item;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;

public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private static final double EYE_HEIGHT = 1.62;
	private static final double REACH = 5.0;

	private final int maxStackSize;
	private final int maxDamage;
	@Nullable
	private final FoodProperties foodProperties;
	@Nullable
	private String descriptionId;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.foodProperties = properties.foodProperties;
	}

	public static Item byBlock(Block block) {
		Item item = BY_BLOCK.get(block);
		return item == null ? Items.AIR : item;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.pass(player.m_21120_(hand));
	}

	/**
	 * Marches along the look ray in 0.01 steps from a fixed eye height of 1.62; the game clips the
	 * ray exactly from the player's pose-dependent eye position.
	 */
	protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, boolean sourceFluids) {
		double yaw = Math.toRadians(player.getYRot());
		double pitch = Math.toRadians(player.getXRot());
		double dx = -Math.sin(yaw) * Math.cos(pitch);
		double dy = -Math.sin(pitch);
		double dz = Math.cos(yaw) * Math.cos(pitch);
		double ex = player.m_20185_();
		double ey = player.m_20186_() + EYE_HEIGHT;
		double ez = player.m_20189_();
		BlockPos prev = BlockPos.containing(ex, ey, ez);
		for (double t = 0.0; t <= REACH; t += 0.01) {
			double x = ex + dx * t;
			double y = ey + dy * t;
			double z = ez + dz * t;
			BlockPos pos = BlockPos.containing(x, y, z);
			boolean hit = sourceFluids && level.m_6425_(pos).isSource();
			for (AABB box : level.m_8055_(pos).getShape(level, pos).toAabbs()) {
				hit |= box.contains(x - pos.m_123341_(), y - pos.m_123342_(), z - pos.m_123343_());
			}
			if (hit) {
				return new BlockHitResult(new Vec3(x, y, z), enteredFace(prev, pos), pos, false);
			}
			prev = pos;
		}
		Vec3 end = new Vec3(ex + dx * REACH, ey + dy * REACH, ez + dz * REACH);
		return BlockHitResult.miss(end, Direction.UP, BlockPos.containing(end.f_82479_, end.y, end.f_82481_));
	}

	private static Direction enteredFace(BlockPos prev, BlockPos pos) {
		for (Direction d : Direction.values()) {
			if (d.getStepX() != 0 && d.getStepX() == prev.m_123341_() - pos.m_123341_()
					|| d.getStepY() != 0 && d.getStepY() == prev.m_123342_() - pos.m_123342_()
					|| d.getStepZ() != 0 && d.getStepZ() == prev.m_123343_() - pos.m_123343_()) {
				return d;
			}
		}
		return Direction.UP;
	}

	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	public String getDescriptionId() {
		if (descriptionId == null) {
			ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(this);
			if (id == null) {
				// Not cached; the game gives an id ending in unregistered_sadface for an
				// unregistered item.
				return "item.unregistered";
			}
			descriptionId = "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
		}
		return descriptionId;
	}

	public String getDescriptionId(ItemStack stack) {
		return getDescriptionId();
	}

	public Component getName(ItemStack stack) {
		return Component.m_237115_(getDescriptionId(stack));
	}

	@Override
	public String toString() {
		// Gives the full namespaced id, or the class name when unregistered; the game's Item gives
		// only the id's path.
		ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		@Nullable
		FoodProperties foodProperties;

		public Properties m_41487_(int size) {
			if (maxDamage > 0) {
				throw new IllegalStateException("Unable to have damage AND stack.");
			}
			this.maxStackSize = size;
			return this;
		}

		public Properties durability(int damage) {
			this.maxDamage = damage;
			this.maxStackSize = 1;
			return this;
		}

		public Properties m_41489_(FoodProperties food) {
			this.foodProperties = food;
			return this;
		}
	}
}
