// Stand-in for Minecraft 1.20.1 (net.minecraft.core): a registry of game objects by id.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.*;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	@Nullable
	T m_7745_(@Nullable ResourceLocation id);

	@Nullable
	ResourceLocation m_7981_(T value);

	<V extends T> V registerMapping(ResourceLocation id, V value);

	boolean containsKey(ResourceLocation id);

	Set<ResourceLocation> keySet();

	Stream<T> stream();

	int size();

	@Nullable
	default T get(ResourceKey<T> key) {
		return containsKey(key.location()) ? m_7745_(key.location()) : null;
	}

	default Stream<T> method_10220() {
		return stream();
	}

	@Nullable
	default ResourceLocation method_10221(T value) {
		return m_7981_(value);
	}

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		return registry.registerMapping(id, value);
	}

	static <V, T extends V> T register(Registry<V> registry, String id, T value) {
		return register(registry, new ResourceLocation(id), value);
	}

	static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		return register(registry, key.location(), value);
	}
}
