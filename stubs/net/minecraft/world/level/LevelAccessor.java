// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level): a level as blocks see it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.ticks.LevelTickAccess;

public interface LevelAccessor extends LevelReader, LevelWriter, EntityGetter {
	LevelTickAccess<Block> getBlockTicks();

	LevelTickAccess<Fluid> m_183324_();

	default void m_186469_(BlockPos pos, Fluid fluid, int delay) {
		m_183324_().schedule(pos, fluid, m_46467_() + delay);
	}

	long m_46467_();

	RandomSource m_213780_();

	ChunkSource m_7726_();
}
