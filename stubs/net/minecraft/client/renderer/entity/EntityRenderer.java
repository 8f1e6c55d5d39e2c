// Stand-in for Minecraft 1.20.1 (net.minecraft.client): draws one kind of entity; the base draws its name tag.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRenderDispatcher entityRenderDispatcher;
	private final Font font;
	protected float shadowRadius;
	protected float shadowStrength = 1.0F;

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.entityRenderDispatcher = context.getEntityRenderDispatcher();
		this.font = context.getFont();
	}

	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		if (shouldShowName(entity)) {
			m_7649_(entity, entity.getCustomName(), poseStack, buffer, light);
		}
	}

	/**
	 * Minecraft also requires entity.shouldShowName(), but here any custom name is shown.
	 */
	protected boolean shouldShowName(T entity) {
		return entity.hasCustomName();
	}

	public abstract ResourceLocation m_5478_(T entity);

	/**
	 * Unlike Minecraft, the tag is not turned to face the camera and has no backdrop or distance
	 * limit.
	 */
	protected void m_7649_(T entity, Component name, PoseStack poseStack, MultiBufferSource buffer, int light) {
		poseStack.m_85836_();
		poseStack.m_252880_(0.0F, entity.m_20206_() + 0.5F, 0.0F);
		poseStack.m_85841_(-0.025F, -0.025F, 0.025F);
		String text = name.getString();
		font.drawInBatch(text, -font.width(text) / 2.0F, 0, 0xFFFFFF, poseStack.last().pose(), buffer, light);
		poseStack.m_85849_();
	}
}
