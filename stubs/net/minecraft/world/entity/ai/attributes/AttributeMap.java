// Stand-in for Minecraft 1.20.1 (net.minecraft): an entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.getValues().forEach((a, v) -> instances.put(a, new AttributeInstance(a, v)));
	}

	public double getValue(Attribute attribute) {
		AttributeInstance i = instances.get(attribute);
		if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
		return i.getValue();
	}
}
