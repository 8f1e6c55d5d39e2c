// Stand-in for Minecraft 1.20.1 (net.minecraft): entities with health, attributes, held items and effects.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private ItemStack mainHand = ItemStack.f_41583_;
	private ItemStack offHand = ItemStack.f_41583_;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<MobEffect, Integer> effectTicksLeft = new HashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);

		this.attributes = new AttributeMap(supplier != null ? supplier : createLivingAttributes().m_22265_());
		this.health = getMaxHealth();
	}

	@Override
	protected void m_8097_() {
	}

	/**
	 * Vanilla also adds armor toughness to this set; this stub leaves it out.
	 */
	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.KNOCKBACK_RESISTANCE)
				.add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
	}

	public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }

	public float getMaxHealth() { return (float) getAttributeValue(Attributes.f_22276_); }

	public float getHealth() { return health; }

	public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }

	@Override
	public boolean m_6084_() { return !isRemoved() && health > 0.0F; }

	public boolean m_6162_() { return false; }

	/**
	 * Vanilla returns the generic hurt sound here; this stub returns null.
	 */
	protected SoundEvent m_7975_(DamageSource source) { return null; }

	/**
	 * Vanilla returns the generic death sound here; this stub returns null.
	 */
	protected SoundEvent m_5592_() { return null; }

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack;
	}

	public void m_21190_(InteractionHand hand) {
	}

	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old != null && (old.m_19564_() > effect.m_19564_()
				|| old.m_19564_() == effect.m_19564_() && effectTicksLeft.get(effect.m_19544_()) >= effect.getDuration())) {
			return false;
		}
		activeEffects.put(effect.m_19544_(), effect);
		effectTicksLeft.put(effect.m_19544_(), effect.getDuration());
		return true;
	}

	public boolean hasEffect(MobEffect effect) { return activeEffects.containsKey(effect); }

	public MobEffectInstance getEffect(MobEffect effect) { return activeEffects.get(effect); }

	private void tickEffects() {
		Iterator<MobEffect> it = activeEffects.keySet().iterator();
		while (it.hasNext()) {
			MobEffect e = it.next();
			int left = effectTicksLeft.get(e) - 1;
			if (left <= 0) {
				it.remove();
				effectTicksLeft.remove(e);
			} else {
				effectTicksLeft.put(e, left);
			}
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_9236_().m_5776_()) tickEffects();
		aiStep();
	}

	public void aiStep() {
		if (!m_9236_().m_5776_()) serverAiStep();
		fall();
	}

	protected void serverAiStep() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health")) setHealth(tag.m_128457_("Health"));
	}
}
