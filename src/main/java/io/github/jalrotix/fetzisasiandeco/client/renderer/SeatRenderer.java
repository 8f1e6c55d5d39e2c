/*
 * Renderer for SeatEntity that draws nothing of its own: the texture lookup returns null and the
 * m_7649_ override has an empty body.
 */
package io.github.jalrotix.fetzisasiandeco.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import io.github.jalrotix.entity.custom.SeatEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SeatRenderer extends EntityRenderer<SeatEntity> {

    public SeatRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(SeatEntity seatEntity) {
        // No texture is given for any seat entity.
        return null;
    }

    @Override
    protected void m_7649_(SeatEntity entity, Component component, PoseStack stack, MultiBufferSource source, int light) {

    }
}
