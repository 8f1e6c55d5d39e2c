// Stand-in for Minecraft 1.20.1 (net.minecraft): animals that live in water, with the surface spawn rule.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;

public abstract class WaterAnimal extends PathfinderMob {
	protected WaterAnimal(EntityType<? extends WaterAnimal> type, Level level) {
		super(type, level);
	}

	@Override
	protected PathNavigation createNavigation(Level level) {
		return new WaterBoundPathNavigation(this, level);
	}

	public static boolean m_218282_(EntityType<? extends WaterAnimal> type, LevelAccessor level, MobSpawnType reason,
									BlockPos pos, RandomSource random) {
		int sea = level.getSeaLevel();
		// Tests the fluid at pos itself; the game instead requires a water block directly above
		// pos.
		return pos.m_123342_() >= sea - 13 && pos.m_123342_() <= sea
				&& level.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_)
				&& level.m_6425_(pos).m_205070_(FluidTags.f_13131_);
	}
}
