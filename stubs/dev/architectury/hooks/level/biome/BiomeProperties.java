// Stand-in for Architectury API 9 (dev.architectury.hooks.level.biome): a biome's properties as modifications see them.
package dev.architectury.hooks.level.biome;

public interface BiomeProperties {
	interface Mutable extends BiomeProperties {
		SpawnProperties.Mutable getSpawnProperties();
	}
}
