// Stand-in for Minecraft 1.20.1 (net.minecraft): what a player may do in its game mode.
package net.minecraft.world.entity.player;

/**
 * Minecraft's class has more flags and speeds.
 */
public class Abilities {
	public boolean f_35937_;
	public boolean f_35938_ = true;
}
