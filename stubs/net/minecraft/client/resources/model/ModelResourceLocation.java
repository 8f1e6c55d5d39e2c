// Stand-in for Minecraft 1.20.1 (net.minecraft.client): a model id with its variant, e.g. ns:path#inventory.
package net.minecraft.client.resources.model;

import net.minecraft.class_1091;
import net.minecraft.resources.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation implements class_1091 {
	private final String variant;

	public ModelResourceLocation(String namespace, String path, String variant) {
		super(namespace, path);
		// The variant is kept as given; Minecraft lowercases it, so mixed-case variants compare
		// unequal here.
		this.variant = variant;
	}

	public ModelResourceLocation(ResourceLocation location, String variant) {
		this(location.m_135827_(), location.m_135815_(), variant);
	}

	public String m_119448_() {
		return variant;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ModelResourceLocation m && super.equals(o) && variant.equals(m.variant);
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + variant.hashCode();
	}

	@Override
	public String toString() {
		return super.toString() + "#" + variant;
	}
}
