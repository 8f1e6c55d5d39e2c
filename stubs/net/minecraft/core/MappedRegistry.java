// Stand-in for Minecraft 1.20.1 (net.minecraft.core): an in-memory registry keeping registration order.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final List<T> byIndex = new ArrayList<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public <V extends T> V registerMapping(ResourceLocation id, V value) {
		if (id == null || value == null) throw new IllegalArgumentException("Null id or value in " + key.location());
		if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
		if (byValue.containsKey(value)) throw new IllegalStateException("Value registered twice in " + key.location() + ": " + id + " and " + byValue.get(value));
		byId.put(id, value);
		byValue.put(value, id);
		byIndex.add(value);
		return value;
	}

	@Nullable
	@Override
	public T m_7745_(@Nullable ResourceLocation id) {
		if (id == null) return null;
		T v = byId.get(id);
		// On a miss, the first call loads the vanilla holder classes once and looks up again;
		// Minecraft's registry does no such lazy loading, since it is filled before use.
		if (v == null && BuiltInRegistries.bootstrap()) v = byId.get(id);
		return v;
	}

	@Nullable
	@Override
	public ResourceLocation m_7981_(T value) {
		ResourceLocation id = byValue.get(value);
		if (id == null && value != null && BuiltInRegistries.bootstrap()) id = byValue.get(value);
		return id;
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		if (byId.containsKey(id)) return true;
		return BuiltInRegistries.bootstrap() && byId.containsKey(id);
	}

	@Override
	public Set<ResourceLocation> keySet() {
		BuiltInRegistries.bootstrap();
		return Collections.unmodifiableSet(byId.keySet());
	}

	@Override
	public Stream<T> stream() {
		BuiltInRegistries.bootstrap();
		return new ArrayList<>(byIndex).stream();
	}

	@Override
	public Iterator<T> iterator() {
		return stream().iterator();
	}

	@Override
	public int size() {
		BuiltInRegistries.bootstrap();
		return byIndex.size();
	}

	@Nullable
	public T byId(int id) {
		return id >= 0 && id < byIndex.size() ? byIndex.get(id) : null;
	}

	@Override
	public String toString() {
		return "Registry[" + key.location() + "]";
	}
}
