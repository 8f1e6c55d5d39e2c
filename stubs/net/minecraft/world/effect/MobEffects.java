// Stand-in for Minecraft 1.20.1 (net.minecraft): vanilla status effects, registered under "minecraft".
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	/**
	 * Minecraft registers these under numeric ids, adds attribute modifiers to speed, slowness,
	 * strength and weakness, and makes instant_health instantaneous; here all are plain effects.
	 */
	public static final MobEffect MOVEMENT_SPEED = register("speed", MobEffectCategory.BENEFICIAL, 0x33EBFF);
	public static final MobEffect MOVEMENT_SLOWDOWN = register("slowness", MobEffectCategory.HARMFUL, 0x8BAFE0);
	public static final MobEffect DAMAGE_BOOST = register("strength", MobEffectCategory.BENEFICIAL, 0xFFC700);
	public static final MobEffect JUMP = register("jump_boost", MobEffectCategory.BENEFICIAL, 0xFDFF84);
	public static final MobEffect REGENERATION = register("regeneration", MobEffectCategory.BENEFICIAL, 0xCD5CAB);
	public static final MobEffect FIRE_RESISTANCE = register("fire_resistance", MobEffectCategory.BENEFICIAL, 0xFF9900);
	public static final MobEffect WATER_BREATHING = register("water_breathing", MobEffectCategory.BENEFICIAL, 0x98DAC0);
	public static final MobEffect INVISIBILITY = register("invisibility", MobEffectCategory.BENEFICIAL, 0xF6F6F6);
	public static final MobEffect NIGHT_VISION = register("night_vision", MobEffectCategory.BENEFICIAL, 0xC2FF66);
	public static final MobEffect WEAKNESS = register("weakness", MobEffectCategory.HARMFUL, 0x484D48);
	public static final MobEffect POISON = register("poison", MobEffectCategory.HARMFUL, 0x87A363);
	public static final MobEffect HEAL = register("instant_health", MobEffectCategory.BENEFICIAL, 0xF82423);

	private static MobEffect register(String name, MobEffectCategory category, int color) {
		return Registry.register(BuiltInRegistries.f_256974_, new ResourceLocation("minecraft", name), new MobEffect(category, color));
	}
}
