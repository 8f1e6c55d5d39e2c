// Stand-in for Minecraft 1.20.1 (net.minecraft.client): finds a block entity's renderer and draws the block entity.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
	private Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = Map.of();

	public void onResourceManagerReload(BlockEntityRendererProvider.Context context) {
		renderers = BlockEntityRenderers.createEntityRenderers(context);
	}

	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
		return (BlockEntityRenderer<E>) renderers.get(blockEntity.getType());
	}

	/**
	 * Minecraft skips a block entity with no renderer and reads its light from the level, but this
	 * stub throws and always passes 0xF000F0.
	 */
	public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
		BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
		if (renderer == null) throw new IllegalStateException("No renderer for " + blockEntity.getType());
		renderer.m_6922_(blockEntity, partialTick, poseStack, buffer, 0xF000F0, OverlayTexture.NO_OVERLAY);
	}
}
