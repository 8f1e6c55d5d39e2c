// Stand-in for Architectury API 9 (dev.architectury.registry.registries): entries queued by a mod, handed to its Registrar by register().
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class DeferredRegister<T> implements Iterable<RegistrySupplier<T>> {
	private record Entry<T>(ResourceLocation id, Supplier<? extends T> supplier, RegistrySupplier<T> handle) {}

	private final String modId;
	private final ResourceKey<Registry<T>> key;
	private final List<Entry<T>> entries = new ArrayList<>();
	private boolean registered;

	private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
		this.modId = modId;
		this.key = key;
	}

	public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
		return new DeferredRegister<>(modId, key);
	}

	public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
		return register(new ResourceLocation(modId, id), supplier);
	}

	@SuppressWarnings("unchecked")
	public <R extends T> RegistrySupplier<R> register(ResourceLocation id, Supplier<? extends R> supplier) {
		if (registered) return (RegistrySupplier<R>) getRegistrar().register(id, (Supplier<T>) supplier);
		RegistrySupplier<T> handle = new RegistrySupplier<>(id);
		entries.add(new Entry<>(id, supplier, handle));
		return (RegistrySupplier<R>) handle;
	}

	public void register() {
		if (registered) throw new IllegalStateException("Cannot register a deferred register twice!");
		registered = true;
		Registrar<T> registrar = getRegistrar();
		for (Entry<T> e : entries) {
			registrar.register(e.id(), () -> {
				T value = e.supplier().get();
				e.handle().bind(value);
				return value;
			});
		}
	}

	public Registrar<T> getRegistrar() {
		return Registrar.of(modId, key);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Iterator<RegistrySupplier<T>> iterator() {
		return entries.stream().map(Entry::handle).iterator();
	}
}
