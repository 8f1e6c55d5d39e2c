// Stand-in for Minecraft 1.20.1 (net.minecraft): the local difficulty handed to finalizeSpawn.
package net.minecraft.world;

public class DifficultyInstance {
}
