// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.state): what every block does, its properties and states.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import com.google.gson.*;
import java.util.*;
import java.util.function.ToIntFunction;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected final boolean hasCollision;
	protected final SoundType f_60446_;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
		this.hasCollision = properties.hasCollision;
		this.f_60446_ = properties.soundType;
	}

	public Properties properties() {
		return properties;
	}

	public abstract Item m_5456_();

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.block();
	}

	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return hasCollision ? state.getShape(level, pos, context) : Shapes.m_83040_();
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.hasBlockEntity() && !state.m_60713_(newState.m_60734_())) {
			level.m_46747_(pos);
		}
	}

	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	public FluidState m_5888_(BlockState state) {
		return Fluids.EMPTY.m_76145_();
	}

	public boolean m_6724_(BlockState state) {
		return false;
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		tick(state, level, pos, random);
	}

	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> drops = new ArrayList<>();
		if (!properties.hasDrops) return drops;
		ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_((Block) this);
		// Blocks under the minecraft namespace simply drop their own item here, ignoring the loot
		// params and any loot table. The game evaluates the block's loot table for every block.
		if (id.m_135827_().equals("minecraft")) {
			ItemStack stack = new ItemStack(m_5456_());
			if (!stack.m_41619_()) drops.add(stack);
			return drops;
		}
		JsonObject table = ResourceManager.json("data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json");
		for (JsonElement pool : table == null ? new JsonArray() : table.getAsJsonArray("pools")) {
			JsonArray entries = pool.getAsJsonObject().getAsJsonArray("entries");
			for (int roll = pool.getAsJsonObject().get("rolls").getAsInt(); roll > 0; roll--) {
				// Each roll takes an entry at a random index over all entries, ignoring weights,
				// conditions and functions, unlike a real loot table. Only minecraft:item entries
				// add a stack, and each stack holds one item.
				JsonObject entry = entries.get(RandomSource.m_216327_().m_188503_(entries.size())).getAsJsonObject();
				if (entry.get("type").getAsString().equals("minecraft:item")) {
					drops.add(new ItemStack(BuiltInRegistries.ITEM.m_7745_(new ResourceLocation(entry.get("name").getAsString()))));
				}
			}
		}
		return drops;
	}

	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state;
	}

	public boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
		ItemStack held = context.getItemInHand();
		return properties.replaceable && (held.m_41619_() || !held.m_150930_(m_5456_()));
	}

	public static class Properties {
		boolean hasCollision = true;
		SoundType soundType = SoundType.f_56742_;
		ToIntFunction<BlockState> lightEmission = s -> 0;
		float destroyTime;
		float explosionResistance;
		boolean canOcclude = true;
		boolean replaceable;
		boolean hasDrops = true;

		private Properties() {
		}

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60910_() {
			hasCollision = false;
			canOcclude = false;
			return this;
		}

		public Properties m_60955_() {
			canOcclude = false;
			return this;
		}

		public Properties m_60918_(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0, explosionResistance);
			return this;
		}

		public Properties m_60978_(float strength) {
			return strength(strength, strength);
		}

		public Properties replaceable() {
			replaceable = true;
			return this;
		}

		public Properties noLootTable() {
			hasDrops = false;
			return this;
		}
	}

	public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
		protected BlockStateBase(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
			super(owner, values);
		}

		private BlockState asState() {
			return (BlockState) this;
		}

		public Block m_60734_() {
			return owner;
		}

		public boolean m_60713_(Block block) {
			return owner == block;
		}

		public boolean m_204336_(TagKey<Block> tag) {
			return tag.contains(owner);
		}

		public boolean m_60795_() {
			return owner == Blocks.f_50016_;
		}

		public boolean m_280296_() {
			if (m_60795_() || owner instanceof LiquidBlock) return false;
			VoxelShape shape = getCollisionShape(EmptyBlockGetter.INSTANCE, BlockPos.ZERO);
			if (shape.isEmpty()) return false;
			var b = shape.bounds();
			return b.getYsize() >= 1.0 || (b.getXsize() + b.getYsize() + b.getZsize()) / 3 >= 0.7291666666666666;
		}

		public int m_60791_() {
			return owner.properties().lightEmission.applyAsInt(asState());
		}

		public SoundType m_60827_() {
			return owner.f_60446_;
		}

		public boolean m_60710_(LevelReader level, BlockPos pos) {
			return owner.m_7898_(asState(), level, pos);
		}

		public BlockState m_60717_(Rotation rotation) {
			return owner.m_6843_(asState(), rotation);
		}

		public VoxelShape getShape(BlockGetter level, BlockPos pos) {
			return getShape(level, pos, CollisionContext.empty());
		}

		public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) {
			return owner.m_5940_(asState(), level, pos, context);
		}

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
			return getCollisionShape(level, pos, CollisionContext.empty());
		}

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext context) {
			return owner.m_5939_(asState(), level, pos, context);
		}

		public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
			return getBlockSupportShape(level, pos).coversFace(face);
		}

		public VoxelShape getBlockSupportShape(BlockGetter level, BlockPos pos) {
			return getCollisionShape(level, pos);
		}

		public FluidState getFluidState() {
			return owner.m_5888_(asState());
		}

		public boolean hasBlockEntity() {
			return owner instanceof EntityBlock;
		}

		public boolean canBeReplaced(BlockPlaceContext context) {
			return owner.canBeReplaced(asState(), context);
		}

		public boolean canBeReplaced() {
			return owner.properties().replaceable;
		}

		/**
		 * This gives false unless the block overrides m_6724_, because the stub's properties have
		 * no random-ticking setting. The game's blocks report the setting chosen when they were
		 * built.
		 */
		public boolean isRandomlyTicking() {
			return owner.m_6724_(asState());
		}

		public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
			owner.m_213898_(asState(), level, pos, random);
		}

		public void tick(ServerLevel level, BlockPos pos, RandomSource random) {
			owner.tick(asState(), level, pos, random);
		}

		public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
			return owner.m_6227_(asState(), level, hit.m_82425_(), player, hand, hit);
		}

		public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
			return owner.m_7417_(asState(), direction, neighborState, level, pos, neighborPos);
		}

		public void neighborChanged(Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
			owner.m_6861_(asState(), level, pos, block, fromPos, isMoving);
		}

		public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
			owner.onPlace(asState(), level, pos, oldState, isMoving);
		}

		public void onRemove(Level level, BlockPos pos, BlockState newState, boolean isMoving) {
			owner.m_6810_(asState(), level, pos, newState, isMoving);
		}

		public List<ItemStack> getDrops(LootParams.Builder builder) {
			return owner.m_49635_(asState(), builder);
		}
	}
}
