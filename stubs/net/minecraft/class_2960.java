// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): ResourceLocation (resources.ResourceLocation implements it).
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public interface class_2960 {
	default String method_12836() {
		return ((ResourceLocation) this).m_135827_();
	}

	default String method_12832() {
		return ((ResourceLocation) this).m_135815_();
	}
}
