// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block): a block type with its states.
package net.minecraft.world.level.block;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		this.f_49792_ = builder.create(Block::m_49966_, BlockState::new);
		m_49959_(f_49792_.m_61090_());
	}

	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void m_49959_(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	public StateDefinition<Block, BlockState> m_49965_() {
		return f_49792_;
	}

	@Nullable
	public BlockState m_5573_(BlockPlaceContext context) {
		return m_49966_();
	}

	public static boolean canSupportCenter(LevelReader level, BlockPos pos, Direction face) {
		BlockState state = level.m_8055_(pos);
		// Vanilla returns false for a down face on a block tagged unstable_bottom_center; no such
		// check here.
		return state.getBlockSupportShape(level, pos).coversFaceArea(face, 7 / 16.0, 7 / 16.0, 9 / 16.0, 9 / 16.0);
	}

	public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
	}

	/**
	 * Empty here; vanilla spawns break particles, angers piglins near guarded blocks and emits a
	 * block-destroy game event.
	 */
	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
	}

	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
	}

	public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
	}

	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		// Drops even when the doTileDrops game rule is off, unlike vanilla.
		if (level.f_46443_ || stack.m_41619_()) return;
		RandomSource r = level.f_46441_;
		double x = pos.m_123341_() + 0.5 + (r.m_188500_() - 0.5) * 0.5;
		// Centres on the block; vanilla also lowers y by half an item entity's height.
		double y = pos.m_123342_() + 0.5 + (r.m_188500_() - 0.5) * 0.5;
		double z = pos.m_123343_() + 0.5 + (r.m_188500_() - 0.5) * 0.5;
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		item.setDefaultPickUpDelay();
		level.m_7967_(item);
	}

	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity,
										   @Nullable Entity entity, ItemStack tool) {
		LootParams.Builder builder = new LootParams.Builder(level)
				.withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos))
				.withParameter(LootContextParams.TOOL, tool)
				.withParameter(LootContextParams.BLOCK_STATE, state)
				.withOptionalParameter(LootContextParams.THIS_ENTITY, entity)
				.withOptionalParameter(LootContextParams.f_81462_, blockEntity);
		return state.getDrops(builder);
	}

	public static void dropResources(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity,
									 @Nullable Entity entity, ItemStack tool) {
		// Vanilla also calls spawnAfterBreak after the drops, for things such as ore experience;
		// not here.
		if (level instanceof ServerLevel serverLevel) {
			for (ItemStack drop : getDrops(state, serverLevel, pos, blockEntity, entity, tool)) {
				m_49840_(level, pos, drop);
			}
		}
	}

	@Override
	public Item m_5456_() {
		return Item.byBlock(this);
	}

	public ResourceLocation arch$registryName() {
		return BuiltInRegistries.f_256975_.m_7981_(this);
	}

	public String getDescriptionId() {
		ResourceLocation id = arch$registryName();
		return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component m_49954_() {
		return Component.m_237115_(getDescriptionId());
	}

	@Override
	public String toString() {
		ResourceLocation id = arch$registryName();
		return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
	}
}
