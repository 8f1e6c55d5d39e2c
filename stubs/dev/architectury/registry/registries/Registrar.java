// Stand-in for Architectury API 9 (dev.architectury.registry.registries): registers into one game registry for one mod;
package dev.architectury.registry.registries;

import dev.architectury.platform.Platform;
import dev.architectury.platform.forge.EventBuses;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraftforge.registries.RegisterEvent;

public class Registrar<T> {
	private static final Map<String, Registrar<?>> REGISTRARS = new HashMap<>();

	private final ResourceKey<Registry<T>> key;
	private final Registry<T> registry;
	private final List<Runnable> waiting = new ArrayList<>();
	private boolean open;

	@SuppressWarnings("unchecked")
	static <T> Registrar<T> of(String modId, ResourceKey<Registry<T>> key) {
		return (Registrar<T>) REGISTRARS.computeIfAbsent(modId + " " + key, k -> new Registrar<>(modId, key));
	}

	private Registrar(String modId, ResourceKey<Registry<T>> key) {
		this.key = key;
		this.registry = BuiltInRegistries.registry(key);
		this.open = !Platform.isForge();
		if (!open) {
			EventBuses.getModEventBus(modId)
					.orElseThrow(() -> new IllegalStateException("Can't get event bus for mod '" + modId + "' because it was not registered!"))
					.addListener(RegisterEvent.class, this::onRegister);
		}
	}

	private void onRegister(RegisterEvent event) {
		if (!event.getRegistryKey().equals(key)) return;
		open = true;
		List<Runnable> todo = List.copyOf(waiting);
		waiting.clear();
		todo.forEach(Runnable::run);
	}

	public <E extends T> RegistrySupplier<E> register(ResourceLocation id, Supplier<E> supplier) {
		RegistrySupplier<E> entry = new RegistrySupplier<>(id);
		Runnable task = () -> {
			E value = supplier.get();
			Registry.register(registry, id, value);
			entry.bind(value);
		};
		if (open) task.run();
		else waiting.add(task);
		return entry;
	}
}
