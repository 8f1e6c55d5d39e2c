// Stand-in for Minecraft 1.20.1 (net.minecraft.client): draws item models and records every item drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
	public record RenderedItem(ItemStack stack, ItemDisplayContext context, int light, int overlay, Matrix4f pose, int seed) {
	}

	private final ModelManager modelManager;
	public final List<RenderedItem> rendered = new ArrayList<>();

	public ItemRenderer(ModelManager modelManager) {
		this.modelManager = modelManager;
	}

	public BakedModel getModel(ItemStack stack) {
		return modelManager.getModel(new ModelResourceLocation(BuiltInRegistries.ITEM.m_7981_(stack.m_41720_()), "inventory"));
	}

	/**
	 * Unlike Minecraft, this skips model overrides, display transforms, glint and item tints; each
	 * non-empty stack is logged to rendered and drawn entity-cutout on the block atlas.
	 */
	public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
						  MultiBufferSource buffer, Level level, int seed) {
		if (stack.m_41619_()) return;
		rendered.add(new RenderedItem(stack, context, light, overlay, new Matrix4f(poseStack.last().pose()), seed));
		BakedModel model = getModel(stack);
		VertexConsumer consumer = buffer.getBuffer(RenderType.entityCutout(TextureAtlas.f_118259_));
		RandomSource random = RandomSource.m_216327_();
		for (Direction side : Direction.values()) {
			for (BakedQuad quad : model.m_213637_(null, side, random)) {
				consumer.putBulkData(poseStack.last(), quad, 1.0F, 1.0F, 1.0F, light, overlay);
			}
		}
		for (BakedQuad quad : model.m_213637_(null, null, random)) {
			consumer.putBulkData(poseStack.last(), quad, 1.0F, 1.0F, 1.0F, light, overlay);
		}
	}
}
