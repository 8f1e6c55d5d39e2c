// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): ModelResourceLocation (client.resources.model.ModelResourceLocation implements it).
package net.minecraft;

import net.minecraft.client.resources.model.ModelResourceLocation;

public interface class_1091 {
	default String method_4740() {
		return ((ModelResourceLocation) this).m_119448_();
	}
}
