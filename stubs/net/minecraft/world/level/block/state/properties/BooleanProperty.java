// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.state.properties): a true/false property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class BooleanProperty extends Property<Boolean> {
	private static final List<Boolean> VALUES = List.of(true, false);

	protected BooleanProperty(String name) {
		super(name, Boolean.class);
	}

	public static BooleanProperty m_61465_(String name) {
		return new BooleanProperty(name);
	}

	@Override
	public Collection<Boolean> getPossibleValues() {
		return VALUES;
	}

	@Override
	public String getName(Boolean value) {
		return value.toString();
	}
}
