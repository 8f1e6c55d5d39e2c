// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): BakedQuad (client.renderer.block.model.BakedQuad implements it).
package net.minecraft;

import net.minecraft.client.renderer.block.model.BakedQuad;

public interface class_777 {
	default int[] method_3357() {
		return ((BakedQuad) this).m_111303_();
	}

	default class_1058 method_35788() {
		return ((BakedQuad) this).m_173410_();
	}
}
