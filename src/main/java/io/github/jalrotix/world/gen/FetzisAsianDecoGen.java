/*
 * Sets up natural koi spawning in two steps: it adds a spawn entry to the biomes matched by either
 * biome tag, then registers the koi spawn placement rule.
 */
package io.github.jalrotix.world.gen;

import dev.architectury.registry.level.biome.BiomeModifications;
import dev.architectury.registry.level.entity.SpawnPlacementsRegistry;

import io.github.jalrotix.FetzisAsianDeco;
import io.github.jalrotix.init.entityInit;

import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Koi natural spawning: a water ambient spawn entry in river and ocean biomes, and the spawn
 * placement (in water, the surface water animal rule) that the old ModEventBusEvents registered.
 */
public class FetzisAsianDecoGen {
    /**
     * These are passed straight to SpawnerData: the weight counts against other water ambient
     * entries, and each spawn brings a group of 2 to 5 koi.
     */
    private static final int KOI_SPAWN_WEIGHT = 10;
    private static final int KOI_MIN_GROUP = 2;
    private static final int KOI_MAX_GROUP = 5;

    public static void spawnInit() {
        // The first lambda picks the biomes, and either tag is enough. The second adds the entry,
        // and it reads KOI.get() only when a biome is actually modified.
        BiomeModifications.addProperties(
                context -> context.hasTag(BiomeTags.f_207605_) || context.hasTag(BiomeTags.f_207603_),
                (context, properties) -> properties.getSpawnProperties().addSpawn(MobCategory.WATER_AMBIENT,
                        new MobSpawnSettings.SpawnerData(entityInit.KOI.get(), KOI_SPAWN_WEIGHT, KOI_MIN_GROUP, KOI_MAX_GROUP)));

        // The spawn position must be in water, with its height taken from the
        // motion-blocking-no-leaves heightmap, and WaterAnimal's rule method is passed as a method
        // reference.
        SpawnPlacementsRegistry.register(entityInit.KOI, SpawnPlacements.Type.IN_WATER,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WaterAnimal::m_218282_);
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Registered koi spawns for fetzisasiandeco");
    }
}
