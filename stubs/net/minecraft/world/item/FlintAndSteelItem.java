// Stand-in for Minecraft 1.20.1 (net.minecraft): flint and steel, a damageable lighter.
package net.minecraft.world.item;

/**
 * Inherits a passing useOn; Minecraft's lights fires.
 */
public class FlintAndSteelItem extends Item {
	public FlintAndSteelItem(Item.Properties properties) {
		super(properties);
	}
}
