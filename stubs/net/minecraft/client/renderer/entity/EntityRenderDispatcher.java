// Stand-in for Minecraft 1.20.1 (net.minecraft.client): finds an entity's renderer and draws the entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
	private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

	public void onResourceManagerReload(EntityRendererProvider.Context context) {
		renderers = EntityRenderers.createEntityRenderers(context);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		return (EntityRenderer<? super T>) renderers.get(entity.getType());
	}

	/**
	 * Unlike Minecraft, no render offset, shadow, flames or hitbox is drawn, and errors are not
	 * wrapped in a crash report.
	 */
	public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partialTick,
										  PoseStack poseStack, MultiBufferSource buffer, int light) {
		EntityRenderer<? super E> renderer = getRenderer(entity);
		if (renderer == null) throw new IllegalStateException("No renderer for " + entity.getType());
		poseStack.m_85836_();
		poseStack.m_252880_((float) x, (float) y, (float) z);
		renderer.m_7392_(entity, yaw, partialTick, poseStack, buffer, light);
		poseStack.m_85849_();
	}
}
