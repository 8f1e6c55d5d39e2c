/*
 * Client screen for KatanaContainer. It draws one 176 by 133 texture centered on screen, then lets
 * the base container screen draw slots and labels, then draws tooltips.
 */
package io.github.jalrotix.fetzisasiandeco.entity.inventory;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class KatanaGui extends AbstractContainerScreen<KatanaContainer> {

    private static final ResourceLocation GUI = new ResourceLocation("fetzisasiandeco" , "textures/gui/container/stand.png");

    public KatanaGui(KatanaContainer screenContainer, Inventory inv, Component titleIn) {
        super(screenContainer, inv, titleIn);
        // These sizes match the texture region drawn below; the inventory label sits at y 40, just
        // above the player slot rows.
        this.f_97726_ = 176;
        this.f_97727_ = 133;
        this.f_97731_ = 40;


    }

    @Override
    public void m_88315_(GuiGraphics gg, int x, int y, float ticks) {
        // The background is drawn first and tooltips last, so tooltips sit above the slots.
        this.m_293900_(gg);
        super.m_88315_(gg, x, y, ticks);
        this.m_280072_(gg, x, y);
    }

    protected void m_7286_(GuiGraphics gg, float partialTicks, int x, int y) {
        RenderSystem.setShaderColor(1,1,1,1);
        // Centers the image: on a 400-wide screen, (400 - 176) / 2 = 112.
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        gg.m_280218_(GUI, i, j, 0, 0, this.f_97726_, this.f_97727_);
    }

}
