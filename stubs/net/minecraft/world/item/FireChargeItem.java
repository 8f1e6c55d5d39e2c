// Stand-in for Minecraft 1.20.1 (net.minecraft): the fire charge, a lighter used up on use.
package net.minecraft.world.item;

/**
 * Inherits a passing useOn; Minecraft's lights fires.
 */
public class FireChargeItem extends Item {
	public FireChargeItem(Item.Properties properties) {
		super(properties);
	}
}
