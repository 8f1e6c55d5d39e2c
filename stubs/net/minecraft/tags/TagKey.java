// Stand-in for Minecraft 1.20.1 (net.minecraft.tags): a named tag of a registry, holding its members in memory.
package net.minecraft.tags;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public final class TagKey<T> {
	private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	/**
	 * Minecraft's TagKey only pairs a registry with an id; this member set, with add and contains,
	 * exists only in this stub.
	 */
	private final Set<Object> members = new LinkedHashSet<>();

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return (TagKey<T>) VALUES.computeIfAbsent(registry.location() + "#" + location, k -> new TagKey<>(registry, location));
	}

	public ResourceKey<? extends Registry<T>> registry() {
		return registry;
	}

	public ResourceLocation location() {
		return location;
	}

	public TagKey<T> add(Object... idsOrValues) {
		for (Object o : idsOrValues) {
			members.add(o instanceof String s ? new ResourceLocation(s) : o);
		}
		return this;
	}

	public boolean contains(T value) {
		if (value == null) return false;
		if (members.contains(value)) return true;
		Registry<T> r = BuiltInRegistries.registry(registry);
		if (r == null) return false;
		ResourceLocation id = r.m_7981_(value);
		return id != null && members.contains(id) && value == r.m_7745_(id);
	}

	public boolean containsId(ResourceLocation id) {
		return members.contains(id);
	}

	@Override
	public String toString() {
		return "TagKey[" + registry.location() + " / " + location + "]";
	}
}
