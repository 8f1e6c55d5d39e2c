// Stand-in for Minecraft 1.20.1 (net.minecraft.tags): vanilla block tags (filled by the vanilla blocks).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> f_13039_ = create("fences");
	public static final TagKey<Block> f_13099_ = create("pressure_plates");
	public static final TagKey<Block> f_13036_ = create("trapdoors");
	public static final TagKey<Block> f_13038_ = create("beds");

	private BlockTags() {
	}

	/**
	 * Public here, unlike Minecraft, where BlockTags.create is private.
	 */
	public static TagKey<Block> create(String name) {
		return TagKey.create(Registries.f_256747_, new ResourceLocation(name));
	}
}
