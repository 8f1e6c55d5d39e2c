// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level): natural spawning of a biome's mobs in groups.
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;

public final class NaturalSpawner {
	private NaturalSpawner() {
	}

	/**
	 * Has no player-distance, mob-cap or collision checks, unlike vanilla.
	 */
	public static int spawnCategoryForPosition(MobCategory category, ServerLevel level, BlockPos pos) {
		List<MobSpawnSettings.SpawnerData> entries = level.getBiome(pos).getMobSettings().getMobs(category);
		RandomSource random = level.m_213780_();
		int total = 0;
		int spawned = 0;
		for (MobSpawnSettings.SpawnerData e : entries) total += e.weight;
		if (total <= 0) return 0;
		for (int group = 0; group < 3; group++) {
			int x = pos.m_123341_(), z = pos.m_123343_();
			MobSpawnSettings.SpawnerData entry = pick(entries, random.m_188503_(total));
			int size = entry.minCount + random.m_188503_(1 + entry.maxCount - entry.minCount);
			SpawnGroupData data = null;
			int inGroup = 0;
			for (int i = 0; i < size; i++) {
				x += random.m_188503_(6) - random.m_188503_(6);
				z += random.m_188503_(6) - random.m_188503_(6);
				BlockPos at = new BlockPos(x, pos.m_123342_(), z);
				if (!placementOk(entry.type, level, at) || !SpawnPlacements.checkSpawnRules(entry.type, level, MobSpawnType.NATURAL, at, random)) continue;
				Entity entity = entry.type.m_20615_(level);
				if (!(entity instanceof Mob mob)) continue;
				mob.moveTo(x + 0.5, at.m_123342_(), z + 0.5, random.m_188501_() * 360.0F, 0.0F);
				if (!mob.m_5545_(level, MobSpawnType.NATURAL)) continue;
				// Uses a default difficulty; vanilla passes the level's local difficulty at the
				// mob.
				data = mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, data, null);
				level.m_7967_(mob);
				spawned++;
				inGroup++;
				if (spawned >= mob.getMaxSpawnClusterSize()) return spawned;
				if (mob.m_7296_(inGroup)) break;
			}
		}
		return spawned;
	}

	private static MobSpawnSettings.SpawnerData pick(List<MobSpawnSettings.SpawnerData> entries, int roll) {
		for (MobSpawnSettings.SpawnerData e : entries) {
			roll -= e.weight;
			if (roll < 0) return e;
		}
		return entries.get(entries.size() - 1);
	}

	private static boolean placementOk(EntityType<?> type, ServerLevel level, BlockPos pos) {
		return switch (SpawnPlacements.getPlacementType(type)) {
			case IN_WATER -> level.m_6425_(pos).m_205070_(FluidTags.f_13131_)
					&& (level.m_8055_(pos.m_7494_()).m_60795_() || level.m_6425_(pos.m_7494_()).m_205070_(FluidTags.f_13131_));
			// Any fluid passes; vanilla requires lava.
			case IN_LAVA -> !level.m_6425_(pos).isEmpty();
			// Needs air at the feet and head; vanilla also accepts other non-solid, fluid-free
			// blocks such as grass.
			case ON_GROUND -> !level.m_8055_(pos.m_7495_()).m_60795_() && level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_();
			case NO_RESTRICTIONS -> true;
		};
	}
}
