// Stand-in for Architectury API 9 (dev.architectury.hooks.level.biome): a biome's mob spawns as modifications see them.
package dev.architectury.hooks.level.biome;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;

public interface SpawnProperties {
	interface Mutable extends SpawnProperties {
		Mutable addSpawn(MobCategory category, MobSpawnSettings.SpawnerData data);
	}
}
