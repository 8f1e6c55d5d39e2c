// Stand-in for Architectury API 9 (dev.architectury.hooks.level.biome): a biome's properties as modifications see them.
package dev.architectury.hooks.level.biome;

import net.minecraft.world.level.biome.MobSpawnSettings;

public interface BiomeProperties {
	MobSpawnSettings getSpawnProperties();

	interface Mutable extends BiomeProperties {
	}
}
