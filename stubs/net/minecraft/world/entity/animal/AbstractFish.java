// Stand-in for Minecraft 1.20.1 (net.minecraft): fish: bucketable water animals that swim about.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractFish extends WaterAnimal implements Bucketable {
	private boolean fromBucket;

	public AbstractFish(EntityType<? extends AbstractFish> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Vanilla also adds a panic goal and a goal to flee players; this stub adds only the swim
		// goal.
		f_21345_.m_25352_(4, new FishSwimGoal(this));
	}

	protected boolean canRandomSwim() { return true; }

	protected abstract SoundEvent m_5699_();

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return Bucketable.bucketMobPickup(player, hand, this).orElseGet(() -> super.m_6071_(player, hand));
	}

	@Override
	public boolean fromBucket() { return fromBucket; }

	@Override
	public void setFromBucket(boolean fromBucket) { this.fromBucket = fromBucket; }

	@Override
	public void m_6872_(ItemStack stack) {
		// Vanilla also stores the custom name and flags such as NoAI; this stub keeps only health.
		stack.m_41784_().m_128350_("Health", getHealth());
	}

	@Override
	public void loadFromBucketTag(CompoundTag tag) {
		if (tag.m_128441_("Health")) setHealth(tag.m_128457_("Health"));
	}

	@Override
	public SoundEvent getPickupSound() { return SoundEvents.BUCKET_FILL_FISH; }

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("FromBucket", fromBucket);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		fromBucket = tag.m_128471_("FromBucket");
	}

	static class FishSwimGoal extends RandomSwimmingGoal {
		private final AbstractFish fish;

		FishSwimGoal(AbstractFish fish) {
			super(fish, 1.0D, 40);
			this.fish = fish;
		}

		@Override
		public boolean m_8036_() {
			return fish.canRandomSwim() && super.m_8036_();
		}
	}
}
