// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.biome): a biome, holding its mob spawns.
package net.minecraft.world.level.biome;

public class Biome {
	private final MobSpawnSettings mobSettings = new MobSpawnSettings();

	/**
	 * Always empty settings, unlike Minecraft, where they come from biome data.
	 */
	public MobSpawnSettings getMobSettings() {
		return mobSettings;
	}
}
