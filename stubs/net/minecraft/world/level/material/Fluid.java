// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material): a kind of fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
	public abstract FluidState m_76145_();

	public int m_6718_(LevelReader level) {
		return 5;
	}

	protected BlockState createLegacyBlock(FluidState state) {
		// Abstract in Minecraft; here it is a fixed default block.
		return Blocks.f_50016_.m_49966_();
	}
}
