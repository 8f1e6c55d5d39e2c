// Stand-in for Minecraft Forge 47 (net.minecraftforge.client.model.data): immutable values a block entity hands its model.
package net.minecraftforge.client.model.data;

import java.util.*;

public final class ModelData {
	public static final ModelData EMPTY = builder().build();

	private final Map<ModelProperty<?>, Object> values;

	private ModelData(Map<ModelProperty<?>, Object> values) {
		this.values = Collections.unmodifiableMap(values);
	}

	public static Builder builder() {
		return new Builder(new HashMap<>());
	}

	@SuppressWarnings("unchecked")
	public <T> T get(ModelProperty<T> property) {
		return (T) values.get(property);
	}

	public static final class Builder {
		private final Map<ModelProperty<?>, Object> values;

		private Builder(Map<ModelProperty<?>, Object> values) {
			this.values = values;
		}

		public <T> Builder with(ModelProperty<T> property, T value) {
			// Forge first checks the value against the property's predicate; no check is made
			// here.
			values.put(property, value);
			return this;
		}

		public ModelData build() {
			return new ModelData(new HashMap<>(values));
		}
	}
}
