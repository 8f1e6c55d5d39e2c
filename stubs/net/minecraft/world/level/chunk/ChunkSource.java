// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.chunk): a level's chunk provider (just its light engine here).
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.lighting.LevelLightEngine;

public abstract class ChunkSource {
	private final LevelLightEngine lightEngine = new LevelLightEngine();

	public LevelLightEngine m_7827_() {
		return lightEngine;
	}
}
