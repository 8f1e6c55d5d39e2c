// Stand-in for Minecraft 1.20.1 (net.minecraft): a shovel.
package net.minecraft.world.item;

/**
 * Vanilla shovels mine faster by tier and make paths; this one does neither.
 */
public class ShovelItem extends Item {
	public ShovelItem(Item.Properties properties) {
		super(properties);
	}
}
