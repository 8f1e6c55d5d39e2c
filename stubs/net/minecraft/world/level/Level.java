// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level): an in-memory level of blocks, block entities, entities and fluids.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.ticks.LevelTicks;

/**
 * Blocks, signals and entities are held in plain maps and lists, with no build-height limit and no
 * lighting; sounds, particles, block updates and output-signal updates are only appended to the
 * public lists below.
 */
public abstract class Level implements LevelAccessor {
	public record PlayedSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
							  float volume, float pitch) {
	}

	public record AddedParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	public record BlockUpdate(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};

	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final boolean f_46443_;

	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final Map<BlockPos, Integer> signals = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final LevelTicks<Block> blockTicks = new LevelTicks<>();
	private final LevelTicks<Fluid> fluidTicks = new LevelTicks<>();
	private final ChunkSource chunkSource = new ChunkSource() {
	};
	private long gameTime;

	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<AddedParticle> particles = new ArrayList<>();
	public final List<BlockUpdate> blockUpdates = new ArrayList<>();
	public final List<BlockPos> outputSignalUpdates = new ArrayList<>();

	protected Level(boolean isClientSide) {
		this.f_46443_ = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public long m_46467_() {
		return gameTime;
	}

	@Override
	public int getSeaLevel() {
		// Fixed at 63 for every level; a vanilla server level reads it from its chunk generator.
		return 63;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public ChunkSource m_7726_() {
		return chunkSource;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).getFluidState();
	}

	public List<BlockPos> getBlockPositions() {
		return new ArrayList<>(blocks.keySet());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return setBlock(pos, state, flags, 512);
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags, int depth) {
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (old == state) return false;
		if (state.m_60795_()) blocks.remove(pos);
		else blocks.put(pos, state);
		boolean moving = (flags & 64) != 0;
		if (!f_46443_) {
			old.onRemove(this, pos, state, moving);
		} else if (!old.m_60713_(state.m_60734_()) && old.hasBlockEntity()) {
			m_46747_(pos);
		}
		if (m_8055_(pos) != state) return false;
		if (!f_46443_) {
			state.onPlace(this, pos, old, moving);
		}
		if (state.m_60734_() instanceof EntityBlock entityBlock) {
			BlockEntity be = blockEntities.get(pos);
			if (be == null) {
				be = entityBlock.m_142194_(pos, state);
				if (be != null) setBlockEntity(be);
			} else {
				be.setBlockState(state);
			}
		}
		if ((flags & 2) != 0) {
			m_7260_(pos, old, state, flags);
		}
		if ((flags & 1) != 0) {
			updateNeighborsAt(pos, old.m_60734_());
		}
		if ((flags & 16) == 0 && depth > 0) {
			updateNeighbourShapes(pos, state, flags & ~33, depth - 1);
		}
		return true;
	}

	private void updateNeighbourShapes(BlockPos pos, BlockState state, int flags, int depth) {
		for (Direction d : UPDATE_ORDER) {
			BlockPos npos = pos.m_121945_(d);
			BlockState neighbour = m_8055_(npos);
			BlockState updated = neighbour.updateShape(d.getOpposite(), state, this, npos, pos);
			if (updated != neighbour) {
				if (updated.m_60795_()) {
					if (!f_46443_) destroyBlock(npos, (flags & 32) == 0, null, depth);
				} else {
					setBlock(npos, updated, flags & ~32, depth);
				}
			}
		}
	}

	/**
	 * Neighbours are notified at once by direct recursion, not through vanilla's queued neighbour
	 * updater.
	 */
	public void updateNeighborsAt(BlockPos pos, Block block) {
		for (Direction d : UPDATE_ORDER) {
			neighborChanged(pos.m_121945_(d), block, pos);
		}
	}

	public void neighborChanged(BlockPos pos, Block sourceBlock, BlockPos sourcePos) {
		if (!f_46443_) {
			m_8055_(pos).neighborChanged(this, pos, sourceBlock, sourcePos, false);
		}
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	@Override
	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		return m_7731_(pos, m_6425_(pos).createLegacyBlock(), 3 | (isMoving ? 64 : 0));
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		return destroyBlock(pos, dropBlock, null, 512);
	}

	/**
	 * Unlike vanilla, no break level event and no block-destroy game event is fired, so there are
	 * no break particles or sound.
	 */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity breaker, int depth) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_()) return false;
		FluidState fluid = m_6425_(pos);
		if (dropBlock) {
			BlockEntity be = state.hasBlockEntity() ? m_7702_(pos) : null;
			Block.dropResources(state, this, pos, be, breaker, ItemStack.f_41583_);
		}
		return setBlock(pos, fluid.createLegacyBlock(), 3, depth);
	}

	@Nullable
	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity be) {
		BlockPos pos = be.m_58899_();
		if (!m_8055_(pos).hasBlockEntity()) return;
		be.setLevel(this);
		be.clearRemoved();
		BlockEntity previous = blockEntities.put(pos, be);
		if (previous != null && previous != be) previous.m_7651_();
	}

	public void m_46747_(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null) be.m_7651_();
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		blockUpdates.add(new BlockUpdate(pos.m_7949_(), oldState, newState, flags));
	}

	public void m_46717_(BlockPos pos, Block block) {
		outputSignalUpdates.add(pos.m_7949_());
	}

	@Override
	public int getSignal(BlockPos pos) {
		return signals.getOrDefault(pos, 0);
	}

	public void setSignal(BlockPos pos, int power) {
		pos = pos.m_7949_();
		int before = getSignal(pos);
		if (power > 0) signals.put(pos, Math.min(power, 15));
		else signals.remove(pos);
		if (before != getSignal(pos)) updateNeighborsAt(pos, m_8055_(pos).m_60734_());
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entity.m_9236_() != this) entity.setLevel(this);
		if (!entities.contains(entity)) entities.add(entity);
		return true;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities) {
			if (clazz.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(box)) {
				T t = clazz.cast(e);
				if (filter.test(t)) found.add(t);
			}
		}
		return found;
	}

	public List<Entity> getAllEntities() {
		List<Entity> all = new ArrayList<>();
		for (Entity e : entities) {
			if (!e.isRemoved()) all.add(e);
		}
		return all;
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
	}

	public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new AddedParticle(options, x, y, z, xSpeed, ySpeed, zSpeed));
	}

	@Override
	public LevelTicks<Block> getBlockTicks() {
		return blockTicks;
	}

	@Override
	public LevelTicks<Fluid> m_183324_() {
		return fluidTicks;
	}

	/**
	 * Block ticks run on a server level, but scheduled fluid ticks are consumed without effect and
	 * there are no random ticks. Block entities tick before entities here, whereas vanilla ticks
	 * them after.
	 */
	public void tick() {
		gameTime++;
		if (this instanceof ServerLevel server) {
			blockTicks.tick(gameTime, (pos, block) -> {
				BlockState state = m_8055_(pos);
				if (state.m_60713_(block)) state.tick(server, pos, f_46441_);
			});

			fluidTicks.tick(gameTime, (pos, fluid) -> {
			});
		}
		tickBlockEntities();
		for (Entity e : new ArrayList<>(entities)) {
			if (!e.isRemoved()) e.m_8119_();
		}
		entities.removeIf(Entity::isRemoved);
		// Calls animateTick on every stored block; vanilla's client picks random positions near
		// the player.
		if (f_46443_) {
			for (BlockPos pos : getBlockPositions()) {
				BlockState state = m_8055_(pos);
				state.m_60734_().m_214162_(state, this, pos, f_46441_);
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void tickBlockEntities() {
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			if (be.isRemoved()) continue;
			BlockState state = m_8055_(be.m_58899_());
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntityTicker ticker = entityBlock.m_142354_(this, state, (BlockEntityType) be.getType());
				if (ticker != null) ticker.tick(this, be.m_58899_(), state, be);
			}
		}
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) tick();
	}
}
