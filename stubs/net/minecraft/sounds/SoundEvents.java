// Stand-in for Minecraft 1.20.1 (net.minecraft.sounds): vanilla sounds, registered on load.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final SoundEvent f_11769_ = register("item.bottle.empty");
	public static final SoundEvent BUCKET_EMPTY = register("item.bucket.empty");
	public static final SoundEvent f_11779_ = register("item.bucket.empty_fish");
	public static final SoundEvent BUCKET_FILL_FISH = register("item.bucket.fill_fish");
	public static final SoundEvent f_11874_ = register("item.firecharge.use");
	public static final SoundEvent f_11914_ = register("entity.generic.extinguish_fire");
	public static final SoundEvent f_11942_ = register("item.flintandsteel.use");
	public static final SoundEvent f_215687_ = register("block.frogspawn.hatch");
	public static final SoundEvent f_11955_ = register("item.hoe.till");
	public static final SoundEvent f_12406_ = register("item.shovel.flatten");
	public static final SoundEvent f_12526_ = register("entity.tropical_fish.ambient");
	public static final SoundEvent f_12527_ = register("entity.tropical_fish.death");
	public static final SoundEvent f_12528_ = register("entity.tropical_fish.flop");
	public static final SoundEvent f_12529_ = register("entity.tropical_fish.hurt");

	private SoundEvents() {
	}

	private static SoundEvent register(String name) {
		ResourceLocation id = new ResourceLocation(name);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.m_262824_(id));
	}
}
