// Stand-in for Minecraft 1.20.1 (net.minecraft): mobs with goals, navigation, look control and spawn hooks.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	protected final PathNavigation navigation;
	protected final LookControl lookControl;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.navigation = createNavigation(level);
		this.lookControl = new LookControl(this);
		if (level != null && !level.m_5776_()) m_8099_();
	}

	/**
	 * Vanilla also adds attack knockback here; this stub adds only follow range.
	 */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.createLivingAttributes().m_22268_(Attributes.FOLLOW_RANGE, 16.0D);
	}

	protected PathNavigation createNavigation(Level level) {
		return new GroundPathNavigation(this, level);
	}

	protected void m_8099_() {
	}

	public PathNavigation m_21573_() { return navigation; }

	public LookControl m_21563_() { return lookControl; }

	@Override
	protected void serverAiStep() {
		f_21345_.tick();
		navigation.tick();
		lookControl.tick();
	}

	@Override
	public final InteractionResult interact(Player player, InteractionHand hand) {
		// Vanilla also handles leashing here before calling the mob's own handler; this stub only
		// checks that the mob is alive.
		if (!m_6084_()) return InteractionResult.PASS;
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean m_5545_(LevelAccessor level, MobSpawnType reason) {
		return true;
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
								  SpawnGroupData spawnData, CompoundTag dataTag) {
		return spawnData;
	}

	public int getMaxSpawnClusterSize() { return 4; }

	public boolean m_7296_(int size) { return false; }

	protected SoundEvent m_7515_() { return null; }
}
