// Stand-in for Minecraft 1.20.1 (net.minecraft.client): a model's display transforms (identity in the stand-in).
package net.minecraft.client.renderer.block.model;

import net.minecraft.class_809;

public class ItemTransforms implements class_809 {
	public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms();
}
