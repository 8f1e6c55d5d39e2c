// Stand-in for Minecraft 1.20.1 (net.minecraft): the base of every entity (position, box, level, tags, save/load, removal).
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();

	private final EntityType<?> type;
	private Level level;
	private final int id = NEXT_ID.incrementAndGet();
	protected UUID uuid;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;
	private double x, y, z;
	private float yRot, xRot;
	private AABB bb;
	private boolean onGround;
	protected boolean wasTouchingWater;
	private boolean shiftKeyDown;
	public int f_19797_;
	public boolean f_19794_;
	private final Set<String> tags = new HashSet<>();
	private RemovalReason removalReason;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.uuid = UUID.randomUUID();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.m_6034_(0, 0, 0);
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	public EntityType<?> getType() { return type; }

	private net.minecraft.network.chat.Component customName;

	public void setCustomName(net.minecraft.network.chat.Component name) { this.customName = name; }

	public net.minecraft.network.chat.Component getCustomName() { return customName; }

	public boolean hasCustomName() { return customName != null; }

	public Level m_9236_() { return level; }

	public void setLevel(Level level) { this.level = level; }

	public RandomSource getRandom() { return f_19796_; }

	public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
	}

	public double m_20185_() { return x; }

	public double m_20186_() { return y; }

	public double m_20189_() { return z; }

	public float getYRot() { return yRot; }

	public void setYRot(float yRot) { this.yRot = yRot; }

	public float getXRot() { return xRot; }

	public void setXRot(float xRot) { this.xRot = xRot; }

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		float w = m_20205_() / 2.0F;
		this.bb = new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
		m_6034_(x, y, z);
	}

	public AABB m_20191_() { return bb; }

	public float m_20205_() { return type.getWidth(); }

	public float m_20206_() { return type.getHeight(); }

	public double distanceToSqr(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity other) {
		return distanceToSqr(other.x, other.y, other.z);
	}

	public boolean m_20096_() { return onGround; }

	public boolean m_20069_() { return wasTouchingWater; }

	public boolean isShiftKeyDown() { return shiftKeyDown; }

	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }

	public boolean m_5833_() { return false; }

	public void m_8119_() {
		baseTick();
	}

	public void baseTick() {
		f_19797_++;
		// Minecraft's baseTick also handles fire, lava, portals and fluid pushing, testing water
		// over the whole box; here only the feet block is tested.
		wasTouchingWater = level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_);
	}

	public boolean isNoGravity() { return false; }

	/**
	 * Minecraft moves entities with collision in move; this stub instead drops 0.08 per call and
	 * snaps onto a solid, fluid-free block below.
	 */
	protected void fall() {
		if (m_20069_() || isNoGravity() || f_19794_) {
			onGround = false;
			return;
		}
		double below = y - 0.08;
		BlockPos pos = new BlockPos((int) Math.floor(x), (int) Math.floor(below), (int) Math.floor(z));
		boolean support = !level.m_8055_(pos).m_60795_() && level.m_6425_(pos).isEmpty();
		onGround = support;
		m_6034_(x, support ? pos.m_123342_() + 1 : below, z);
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public Set<String> m_19880_() { return tags; }

	public boolean m_20049_(String tag) {
		return tags.size() < 1024 && tags.add(tag);
	}

	public String m_6302_() { return uuid.toString(); }

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null) removalReason = reason;
	}

	public void discard() { m_142687_(RemovalReason.DISCARDED); }

	public boolean isRemoved() { return removalReason != null; }

	public boolean m_6084_() { return !isRemoved(); }

	/**
	 * Minecraft's save returns a boolean, false for passengers or entities it won't save; this
	 * always writes and returns the tag.
	 */
	public CompoundTag save(CompoundTag tag) {
		ResourceLocation key = BuiltInRegistries.ENTITY_TYPE.m_7981_(type);
		if (key != null) tag.m_128359_("id", key.toString());
		return saveWithoutId(tag);
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Minecraft writes Pos, Rotation and Tags as lists plus UUID and motion; these keys differ
		// and the UUID isn't saved.
		tag.putDouble("PosX", x);
		tag.putDouble("PosY", y);
		tag.putDouble("PosZ", z);
		tag.m_128350_("YRot", yRot);
		tag.m_128350_("XRot", xRot);
		tag.m_128379_("OnGround", onGround);
		tag.m_128359_("Tags", String.join("\n", tags));
		m_7380_(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		moveTo(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
		onGround = tag.m_128471_("OnGround");
		tags.clear();
		for (String t : tag.m_128461_("Tags").split("\n")) if (!t.isEmpty()) tags.add(t);
		m_7378_(tag);
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
