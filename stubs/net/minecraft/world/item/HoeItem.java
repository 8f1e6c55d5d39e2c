// Stand-in for Minecraft 1.20.1 (net.minecraft): a hoe.
package net.minecraft.world.item;

/**
 * Inherits a passing useOn; Minecraft's tills ground.
 */
public class HoeItem extends Item {
	public HoeItem(Item.Properties properties) {
		super(properties);
	}
}
