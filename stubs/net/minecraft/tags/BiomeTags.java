// Stand-in for Minecraft 1.20.1 (net.minecraft.tags): vanilla biome tags, holding the vanilla biome ids.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
	/**
	 * Members are fixed here; in Minecraft, tag contents come from data packs.
	 */
	public static final TagKey<Biome> f_207603_ = TagKey.create(Registries.BIOME, new ResourceLocation("is_ocean")).add(
		"deep_frozen_ocean", "deep_cold_ocean", "deep_ocean", "deep_lukewarm_ocean",
		"frozen_ocean", "ocean", "cold_ocean", "lukewarm_ocean", "warm_ocean");
	public static final TagKey<Biome> f_207605_ = TagKey.create(Registries.BIOME, new ResourceLocation("is_river")).add(
		"river", "frozen_river");

	private BiomeTags() {
	}
}
