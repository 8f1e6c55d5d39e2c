// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): StringRepresentable (util.StringRepresentable extends it).
package net.minecraft;

import net.minecraft.util.StringRepresentable;

public interface class_3542 {
	default String method_15434() {
		return ((StringRepresentable) this).m_7912_();
	}
}
