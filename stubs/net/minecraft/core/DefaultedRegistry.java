// Stand-in for Minecraft 1.20.1 (net.minecraft.core): a registry answering unknown ids with a default entry.
package net.minecraft.core;

import javax.annotation.Nullable;
import net.minecraft.resources.*;

public class DefaultedRegistry<T> extends MappedRegistry<T> {
	private final ResourceLocation defaultKey;

	public DefaultedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key) {
		super(key);
		this.defaultKey = new ResourceLocation(defaultKey);
	}

	@Override
	public T m_7745_(@Nullable ResourceLocation id) {
		T v = super.m_7745_(id);
		return v != null ? v : super.m_7745_(defaultKey);
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		ResourceLocation id = super.m_7981_(value);
		return id != null ? id : defaultKey;
	}
}
