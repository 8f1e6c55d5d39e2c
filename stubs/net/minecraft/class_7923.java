// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): BuiltInRegistries (core.registries.BuiltInRegistries implements it).
package net.minecraft;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public interface class_7923 {
	DefaultedRegistry<Block> field_41175 = BuiltInRegistries.f_256975_;
}
