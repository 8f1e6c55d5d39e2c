// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.state.properties): a named block-state property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String m_61708_() {
		return name;
	}

	public String method_11899() {
		return m_61708_();
	}

	public Class<T> getValueClass() {
		return clazz;
	}

	public abstract Collection<T> getPossibleValues();

	public abstract String getName(T value);

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof Property<?> p && p.getClass() == getClass() && name.equals(p.m_61708_())
				&& clazz == p.getValueClass() && getPossibleValues().equals(p.getPossibleValues());
	}

	@Override
	public int hashCode() {
		return 31 * name.hashCode() + clazz.hashCode();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{name=" + name + ", values=" + getPossibleValues() + "}";
	}
}
