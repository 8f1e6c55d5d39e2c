// Stand-in for Minecraft 1.20.1 (net.minecraft.client): an item model's overrides (none in the stand-in).
package net.minecraft.client.renderer.block.model;

import net.minecraft.class_806;

public class ItemOverrides implements class_806 {
	public static final ItemOverrides EMPTY = new ItemOverrides();
}
