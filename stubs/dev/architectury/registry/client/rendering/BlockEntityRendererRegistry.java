// Stand-in for Architectury API 9 (dev.architectury.registry.client.rendering): block entity renderers, set at once.
package dev.architectury.registry.client.rendering;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;

public final class BlockEntityRendererRegistry {
	private BlockEntityRendererRegistry() {
	}

	@SuppressWarnings("unchecked")
	public static <T extends BlockEntity> void register(BlockEntityType<T> type, BlockEntityRendererProvider<? super T> provider) {
		BlockEntityRenderers.register(type, (BlockEntityRendererProvider<T>) provider);
	}
}
