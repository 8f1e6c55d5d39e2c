// Stand-in for Architectury API 9 (dev.architectury.registry.level.entity): spawn rules of mod entity types;
package dev.architectury.registry.level.entity;

import dev.architectury.platform.Platform;
import java.util.function.Supplier;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class SpawnPlacementsRegistry {
	private SpawnPlacementsRegistry() {
	}

	public static <T extends Mob> void register(Supplier<? extends EntityType<T>> type, SpawnPlacements.Type spawnPlacement,
												Heightmap.Types heightmapType, SpawnPlacements.SpawnPredicate<T> spawnPredicate) {
		if (Platform.isForge()) {
			FMLJavaModLoadingContext.get().getModEventBus().addListener(SpawnPlacementRegisterEvent.class,
					event -> event.register(type.get(), spawnPlacement, heightmapType, spawnPredicate, SpawnPlacementRegisterEvent.Operation.REPLACE));
		} else {
			SpawnPlacements.register(type.get(), spawnPlacement, heightmapType, spawnPredicate);
		}
	}
}
