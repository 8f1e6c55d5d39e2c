// Stand-in for Minecraft 1.20.1 with Forge 47 (net.minecraft): a bucket holding water and a mob it releases.
package net.minecraft.world.item;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends BucketItem {
	private final Supplier<? extends EntityType<?>> entityTypeSupplier;
	private final Supplier<? extends SoundEvent> emptySoundSupplier;

	public MobBucketItem(Supplier<? extends EntityType<?>> entitySupplier, Supplier<? extends Fluid> fluidSupplier, Supplier<? extends SoundEvent> soundSupplier, Item.Properties properties) {
		super(fluidSupplier, properties);
		this.entityTypeSupplier = entitySupplier;
		this.emptySoundSupplier = soundSupplier;
	}

	public EntityType<?> getFishType() {
		return entityTypeSupplier.get();
	}

	/**
	 * Plays the mob's empty sound here and emits no ENTITY_PLACE game event; vanilla emits that
	 * event here and plays the sound from an overridden playEmptySound.
	 */
	@Override
	public void checkExtraContent(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
		if (level instanceof ServerLevel serverLevel) {
			Entity entity = getFishType().spawn(serverLevel, stack, null, pos, MobSpawnType.BUCKET, true, false);
			if (entity instanceof Bucketable bucketable) {
				bucketable.loadFromBucketTag(stack.m_41784_());
				bucketable.setFromBucket(true);
			}
			level.m_5594_(player, pos, emptySoundSupplier.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
		}
	}
}
