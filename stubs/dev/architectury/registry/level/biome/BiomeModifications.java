// Stand-in for Architectury API 9 (dev.architectury.registry.level.biome): changes mods make to the biomes that match.
package dev.architectury.registry.level.biome;

import dev.architectury.hooks.level.biome.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.*;

public final class BiomeModifications {
	private record Modification(Predicate<BiomeContext> predicate, BiConsumer<BiomeContext, BiomeProperties.Mutable> modifier) {}

	private static final List<Modification> MODIFICATIONS = new ArrayList<>();

	private BiomeModifications() {
	}

	public static void addProperties(Predicate<BiomeContext> predicate, BiConsumer<BiomeContext, BiomeProperties.Mutable> modifier) {
		MODIFICATIONS.add(new Modification(predicate, modifier));
	}

	public static Biome applyTo(ResourceLocation id, Biome biome) {
		BiomeContext context = new BiomeContext() {
			@Override
			public Optional<ResourceLocation> getKey() {
				return Optional.of(id);
			}

			@Override
			public boolean hasTag(TagKey<Biome> tag) {
				return tag.contains(biome) || tag.containsId(id);
			}
		};
		SpawnProperties.Mutable spawns = new SpawnProperties.Mutable() {
			@Override
			public SpawnProperties.Mutable addSpawn(MobCategory category, MobSpawnSettings.SpawnerData data) {
				biome.getMobSettings().getMobs(category).add(data);
				return this;
			}
		};
		BiomeProperties.Mutable properties = () -> spawns;
		// Modifications apply only when applyTo is called and can change only spawn lists;
		// Architectury applies them through the loader's biome modification hooks as biomes load.
		for (Modification m : MODIFICATIONS) {
			if (m.predicate().test(context)) m.modifier().accept(context, properties);
		}
		return biome;
	}

	public interface BiomeContext {
		Optional<ResourceLocation> getKey();

		boolean hasTag(TagKey<Biome> tag);
	}
}
