// Stand-in for Minecraft 1.20.1 with Forge 47 (net.minecraft.client): draws block models into vertex buffers.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class BlockRenderDispatcher {
	private final BlockModelShaper blockModelShaper;

	public BlockRenderDispatcher(BlockModelShaper blockModelShaper) {
		this.blockModelShaper = blockModelShaper;
	}

	public BlockModelShaper m_110907_() {
		return blockModelShaper;
	}

	public BakedModel getBlockModel(BlockState state) {
		return blockModelShaper.m_110893_(state);
	}

	/**
	 * Unlike Minecraft, checkSides and the render shape are ignored, and every quad is drawn
	 * white, untinted, at full brightness 0xF000F0, without ambient occlusion.
	 */
	public void renderBatched(BlockState state, BlockPos pos, BlockAndTintGetter level, PoseStack poseStack,
							  VertexConsumer consumer, boolean checkSides, RandomSource random,
							  ModelData modelData, RenderType renderType) {
		BakedModel model = getBlockModel(state);
		ModelData data = model.getModelData(level, pos, state, modelData);
		for (Direction side : Direction.values()) {
			for (BakedQuad quad : model.getQuads(state, side, random, data, renderType)) {
				consumer.putBulkData(poseStack.last(), quad, 1.0F, 1.0F, 1.0F, 0xF000F0, 0);
			}
		}
		for (BakedQuad quad : model.getQuads(state, null, random, data, renderType)) {
			consumer.putBulkData(poseStack.last(), quad, 1.0F, 1.0F, 1.0F, 0xF000F0, 0);
		}
	}
}
