// Stand-in for Minecraft 1.20.1 (net.minecraft.core.registries): the static built-in registries.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.class_7923;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries implements class_7923 {
	private static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new LinkedHashMap<>();

	public static final DefaultedRegistry<Block> f_256975_ = add(new DefaultedRegistry<>("air", Registries.f_256747_));
	public static final DefaultedRegistry<Item> ITEM = add(new DefaultedRegistry<>("air", Registries.f_256913_));
	public static final DefaultedRegistry<Fluid> FLUID = add(new DefaultedRegistry<>("empty", Registries.FLUID));
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(new MappedRegistry<>(Registries.f_256922_));
	public static final Registry<EntityType<?>> ENTITY_TYPE = add(new MappedRegistry<>(Registries.f_256939_));
	public static final Registry<MenuType<?>> MENU = add(new MappedRegistry<>(Registries.f_256798_));
	public static final Registry<SoundEvent> SOUND_EVENT = add(new MappedRegistry<>(Registries.f_256840_));
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(new MappedRegistry<>(Registries.f_256890_));
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(new MappedRegistry<>(Registries.f_279569_));
	public static final Registry<MobEffect> f_256974_ = add(new MappedRegistry<>(Registries.MOB_EFFECT));
	public static final DefaultedRegistry<Potion> POTION = add(new DefaultedRegistry<>("empty", Registries.POTION));
	public static final Registry<Attribute> ATTRIBUTE = add(new MappedRegistry<>(Registries.ATTRIBUTE));

	private static final String[] VANILLA = {
		"net.minecraft.world.level.block.Blocks",
		"net.minecraft.world.level.material.Fluids",
		"net.minecraft.world.item.Items",
		"net.minecraft.world.level.block.entity.BlockEntityType",
		"net.minecraft.world.entity.EntityType",
		"net.minecraft.world.inventory.MenuType",
		"net.minecraft.sounds.SoundEvents",
		"net.minecraft.core.particles.ParticleTypes",
		"net.minecraft.world.effect.MobEffects",
		"net.minecraft.world.item.alchemy.Potions",
		"net.minecraft.world.entity.ai.attributes.Attributes",
	};
	private static boolean bootstrapped;

	private BuiltInRegistries() {
	}

	private static <T, R extends Registry<T>> R add(R registry) {
		BY_KEY.put(registry.key(), registry);
		return registry;
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) BY_KEY.get(key);
	}

	/**
	 * Runs its body once and returns true only then; it only loads the listed vanilla holder
	 * classes so their static fields register entries, skipping any class that can't be found.
	 * Minecraft instead fills and freezes these registries in its Bootstrap.
	 */
	public static synchronized boolean bootstrap() {
		if (bootstrapped) return false;
		bootstrapped = true;
		ClassLoader loader = BuiltInRegistries.class.getClassLoader();
		for (String name : VANILLA) {
			try {
				Class.forName(name, true, loader);
			} catch (ClassNotFoundException ignored) {
			}
		}
		return true;
	}
}
