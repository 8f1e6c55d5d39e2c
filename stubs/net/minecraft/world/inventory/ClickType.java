// Stand-in for Minecraft 1.20.1 (net.minecraft): how a slot in a menu was clicked.
package net.minecraft.world.inventory;

/**
 * Minecraft also has SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
 */
public enum ClickType {
	PICKUP,
	QUICK_MOVE
}
