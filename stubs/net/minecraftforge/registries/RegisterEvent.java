// Stand-in for Minecraft Forge 47 (net.minecraftforge.registries): fired on the mod bus once per registry, when mods register into it.
package net.minecraftforge.registries;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Only the registry key is carried, with none of Forge's register methods, so listeners can only
 * check the registry.
 */
public class RegisterEvent extends Event {
	private static final List<ResourceKey<? extends Registry<?>>> ORDER = List.of(Registries.f_256747_, Registries.f_256913_,
			Registries.ATTRIBUTE, Registries.f_256922_, Registries.f_279569_, Registries.f_256939_, Registries.FLUID,
			Registries.f_256798_, Registries.MOB_EFFECT, Registries.f_256890_, Registries.POTION, Registries.f_256840_);

	private final ResourceKey<? extends Registry<?>> key;

	public RegisterEvent(ResourceKey<? extends Registry<?>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<?>> getRegistryKey() {
		return key;
	}

	public static void postAll(IEventBus modBus) {
		for (ResourceKey<? extends Registry<?>> key : ORDER) modBus.post(new RegisterEvent(key));
	}
}
