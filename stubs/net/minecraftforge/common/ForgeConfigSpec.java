// Stand-in for Minecraft Forge 47 (net.minecraftforge.common): a config spec built from sections and values, kept in memory.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Supplier;

public class ForgeConfigSpec {
	private final Map<List<String>, ConfigValue<?>> values;

	private ForgeConfigSpec(Map<List<String>, ConfigValue<?>> values) {
		this.values = Collections.unmodifiableMap(values);
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final Map<List<String>, ConfigValue<?>> values = new LinkedHashMap<>();
		private final List<String> comment = new ArrayList<>();

		public Builder push(String path) {
			section.addAll(Arrays.asList(path.split("\\.")));
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > section.size()) throw new IllegalArgumentException("Attempted to pop " + count + " sections when only " + section.size() + " exist");
			section.subList(section.size() - count, section.size()).clear();
			return this;
		}

		public Builder comment(String... lines) {
			comment.addAll(Arrays.asList(lines));
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> full = new ArrayList<>(section);
			full.addAll(Arrays.asList(path.split("\\.")));
			ConfigValue<T> value = new ConfigValue<>(List.copyOf(full), defaultValue, String.join("\n", comment));
			comment.clear();
			if (values.putIfAbsent(value.getPath(), value) != null) throw new IllegalArgumentException("Duplicate config value " + full);
			return value;
		}

		public ForgeConfigSpec build() {
			if (!section.isEmpty()) throw new IllegalStateException("Section " + section + " was pushed and never popped");
			return new ForgeConfigSpec(new LinkedHashMap<>(values));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private T value;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.value = defaultValue;
		}

		public List<String> getPath() {
			return path;
		}

		@Override
		public T get() {
			return value;
		}

		public void set(T value) {
			// Works at any time and changes only memory; Forge's set needs the config loaded and
			// writes into it, and save then persists it.
			this.value = value;
		}
	}
}
