// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.levelgen): the kinds of top-block heights.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		WORLD_SURFACE,
		OCEAN_FLOOR,
		MOTION_BLOCKING,
		MOTION_BLOCKING_NO_LEAVES
	}
}
