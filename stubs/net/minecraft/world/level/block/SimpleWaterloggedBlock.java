// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block): marks a block that can hold water.
package net.minecraft.world.level.block;

/**
 * Empty marker; Minecraft's interface also carries default methods for placing and picking up
 * water.
 */
public interface SimpleWaterloggedBlock {
}
