// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): Property, for properties written with Fabric names; it is a
package net.minecraft;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class class_2769<T extends Comparable<T>> extends Property<T> {
	protected class_2769(String name, Class<T> valueClass) {
		super(name, valueClass);
	}

	public abstract Collection<T> method_11898();

	public abstract String method_11901(T value);

	public abstract Optional<T> method_11900(String name);

	@Override
	public Collection<T> getPossibleValues() {
		return method_11898();
	}

	@Override
	public String getName(T value) {
		return method_11901(value);
	}
}
