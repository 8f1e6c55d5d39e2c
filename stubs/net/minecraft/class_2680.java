// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): BlockState (world.level.block.state.BlockState implements it).
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public interface class_2680 {
	default Block method_26204() {
		return ((BlockState) this).m_60734_();
	}

	default ImmutableMap<Property<?>, Comparable<?>> method_11656() {
		return ((BlockState) this).m_61148_();
	}
}
