// Stand-in for Minecraft 1.20.1 (net.minecraft.client): draws a living entity through its model.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Quaternionf;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M model;

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	/**
	 * Unlike Minecraft, limb swing, head turn and attack swing stay at zero, yaw comes from
	 * getYRot, and there are no layers, hurt tint or invisibility handling.
	 */
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		poseStack.m_85836_();
		model.attackTime = 0.0F;
		model.riding = false;
		model.young = entity.m_6162_();
		float ageInTicks = entity.f_19797_ + partialTick;
		poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180.0F - entity.getYRot())));
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		m_7546_(entity, poseStack, partialTick);
		poseStack.m_252880_(0.0F, -1.501F, 0.0F);
		model.prepareMobModel(entity, 0.0F, 0.0F, partialTick);
		model.m_6973_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		ResourceLocation texture = m_5478_(entity);
		if (texture != null) {
			RenderType type = model.renderType(texture);
			model.m_7695_(poseStack, buffer.getBuffer(type), light, OverlayTexture.NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
		}
		poseStack.m_85849_();
		super.m_7392_(entity, yaw, partialTick, poseStack, buffer, light);
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}
}
