/*
 * Draws the item in slot 0 of a KatanaStandBlockEntity's inventory inside the block, turned to
 * match the block state's FACING and then tilted by 45 degrees.
 */
package io.github.jalrotix.fetzisasiandeco.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import io.github.jalrotix.blocks.KatanaStand;
import io.github.jalrotix.entity.custom.KatanaStandBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class KatanaStandRenderer implements BlockEntityRenderer<KatanaStandBlockEntity> {

    /**
     * The dispatcher argument is not stored.
     */
    public KatanaStandRenderer(BlockEntityRenderDispatcher renderDispatcherIn) {
    }

    @Override
    public void m_6922_(KatanaStandBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {

        Direction dir = tileEntityIn.m_58900_().m_61143_(KatanaStand.FACING);
        ItemStack stack = tileEntityIn.getInventory().getStackInSlot(0);
        float scale = 1.0F;
        // Nothing is drawn when the slot holds ItemStack.f_41583_ itself.
        if(stack != ItemStack.f_41583_) {
            matrixStackIn.m_85836_();
            matrixStackIn.m_252880_(0.5f, 0.48f, 0.5f);
            // The angle is 180 minus the value of m_122435_ for the facing, so a value of 90 gives
            // 90 degrees.
            matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-dir.m_122435_() + 180));
            matrixStackIn.m_252781_(Axis.f_252403_.m_252977_(45));
            // scale is fixed at 1.0F, so this call leaves the size unchanged.
            matrixStackIn.m_85841_(scale, scale, scale);
            Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn, tileEntityIn.m_58904_(), 1);
            // Closes the m_85836_ call above, so the translation, turns and scale apply only to
            // this item.
            matrixStackIn.m_85849_();
        }
    }

}
