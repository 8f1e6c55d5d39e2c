// Stand-in for Minecraft 1.20.1 (net.minecraft): mobs a water bucket can pick up.
package net.minecraft.world.entity.animal;

import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public interface Bucketable {
	boolean fromBucket();

	void setFromBucket(boolean fromBucket);

	void m_6872_(ItemStack stack);

	void loadFromBucketTag(CompoundTag tag);

	ItemStack m_28282_();

	SoundEvent getPickupSound();

	static <T extends LivingEntity & Bucketable> Optional<InteractionResult> bucketMobPickup(Player player, InteractionHand hand, T entity) {
		ItemStack held = player.m_21120_(hand);
		if (held.m_41720_() != Items.WATER_BUCKET || !entity.m_6084_()) return Optional.empty();
		entity.m_9236_().m_5594_(player, entity.m_20183_(), entity.getPickupSound(), net.minecraft.sounds.SoundSource.NEUTRAL, 1.0F, 1.0F);
		ItemStack filled = entity.m_28282_();
		entity.m_6872_(filled);
		if (!entity.m_9236_().m_5776_()) {
			if (player.m_7500_()) {
				boolean has = player.m_150109_().items.stream().anyMatch(s -> s.m_41720_() == filled.m_41720_());
				if (!has) player.m_150109_().m_36054_(filled);
			} else if (held.m_41613_() == 1) {
				player.setItemInHand(hand, filled);
			} else {
				held.m_41774_(1);
				if (!player.m_150109_().m_36054_(filled)) player.drop(filled, false);
			}
		}
		// Vanilla also fires the filled-bucket advancement trigger for server players; this stub
		// does not.
		entity.discard();
		return Optional.of(InteractionResult.m_19078_(entity.m_9236_().m_5776_()));
	}
}
