// Stand-in for Minecraft 1.20.1 (net.minecraft): vanilla potion types, registered under "minecraft".
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;

/**
 * Only these fifteen potions are registered; vanilla also registers awkward, mundane, thick,
 * harming, slow_falling, the long_ variants and most strong_ variants.
 */
public class Potions {
	public static final Potion EMPTY = register("empty", new Potion());
	public static final Potion WATER = register("water", new Potion());
	public static final Potion NIGHT_VISION = register("night_vision", new Potion(new MobEffectInstance(MobEffects.NIGHT_VISION, 3600)));
	public static final Potion INVISIBILITY = register("invisibility", new Potion(new MobEffectInstance(MobEffects.INVISIBILITY, 3600)));
	public static final Potion LEAPING = register("leaping", new Potion(new MobEffectInstance(MobEffects.JUMP, 3600)));
	public static final Potion FIRE_RESISTANCE = register("fire_resistance", new Potion(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 3600)));
	public static final Potion SWIFTNESS = register("swiftness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 3600)));
	public static final Potion STRONG_SWIFTNESS = register("strong_swiftness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1800, 1)));
	public static final Potion SLOWNESS = register("slowness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 1800)));
	public static final Potion WATER_BREATHING = register("water_breathing", new Potion(new MobEffectInstance(MobEffects.WATER_BREATHING, 3600)));
	public static final Potion REGENERATION = register("regeneration", new Potion(new MobEffectInstance(MobEffects.REGENERATION, 900)));
	public static final Potion STRENGTH = register("strength", new Potion(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 3600)));
	public static final Potion WEAKNESS = register("weakness", new Potion(new MobEffectInstance(MobEffects.WEAKNESS, 1800)));
	public static final Potion POISON = register("poison", new Potion(new MobEffectInstance(MobEffects.POISON, 900)));
	public static final Potion HEALING = register("healing", new Potion(new MobEffectInstance(MobEffects.HEAL, 1)));

	private static Potion register(String name, Potion potion) {
		return Registry.register(BuiltInRegistries.POTION, new ResourceLocation("minecraft", name), potion);
	}
}
