/*
 * Draws koi entities on the client. The constructor builds a KoiModel from the koi model layer, a
 * scaling hook sizes each koi by its own size, and the texture lookup maps the entity's pattern to
 * one of fourteen fixed texture files. Size and pattern are read from the entity on every call, so
 * the renderer keeps no per-entity state.
 */
package io.github.jalrotix.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import io.github.jalrotix.entity.custom.KoiEntity;
import io.github.jalrotix.fetzisasiandeco.entity.client.KoiModel;
import io.github.jalrotix.fetzisasiandeco.entity.client.ModModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The class is loaded only on the client distribution, so server code must not reference it.
 */
@OnlyIn(Dist.CLIENT)
public class KoiRenderer extends MobRenderer<KoiEntity, KoiModel<KoiEntity>> {
    /**
     * All fourteen textures live under textures/entity/fish in the fetzisasiandeco namespace and
     * are built once as shared constants.
     */
    private static final ResourceLocation WHITE_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/white_koi.png");
    private static final ResourceLocation ORANGE_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/orange_koi.png");
    private static final ResourceLocation AKA_MATSUBA_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/aka_matsuba_koi.png");
    private static final ResourceLocation ASAGI_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/asagi_koi.png");
    private static final ResourceLocation BEKKO_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/bekko_koi.png");
    private static final ResourceLocation BENIGOI_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/benigoi_koi.png");
    private static final ResourceLocation KARASUGOI_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/karasugoi_koi.png");
    private static final ResourceLocation KIGOI_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/kigoi_koi.png");
    private static final ResourceLocation KOHAKU_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/kohaku_koi.png");
    private static final ResourceLocation PLATINUM_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/platinum_koi.png");
    private static final ResourceLocation SHIRO_UTSURI_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/shiro_utsuri_koi.png");
    private static final ResourceLocation TAISHO_SANSHOKU_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/taisho_sanshoku_koi.png");
    private static final ResourceLocation TANCHO_KOI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/tancho_koi.png");
    private static final ResourceLocation KIN_KI_UTSURI_TEXTURE = new ResourceLocation("fetzisasiandeco", "textures/entity/fish/kin_ki_utsuri_koi.png");

    public KoiRenderer(EntityRendererProvider.Context pContext) {
        // The model is baked from ModModelLayers.KOI_LAYER through the context, and 0.25 is the
        // shadow radius passed to MobRenderer.
        super(pContext, new KoiModel<>(pContext.m_174023_(ModModelLayers.KOI_LAYER)), 0.25f);
    }

    @Override
    protected void m_7546_(KoiEntity entity, PoseStack poseStack, float partialTick) {
        // The same size is applied on all three axes, so the fish scales evenly. For example, a
        // size of 0.5 halves it in every direction, and the renderer does no clamping.
        float size = entity.getKoiSize();
        poseStack.m_85841_(size, size, size);
    }

    @Override
    public ResourceLocation m_5478_(KoiEntity pEntity) {
        // Each call reads the pattern again, so a pattern change on the entity shows up on the
        // next frame.
        KoiEntity.Pattern pattern = pEntity.m_28554_();
        ResourceLocation location;
        switch (pattern) {
            case WHITE_KOI -> location = WHITE_KOI_TEXTURE;
            case ORANGE_KOI -> location = ORANGE_KOI_TEXTURE;
            case AKA_MATSUBA_KOI -> location = AKA_MATSUBA_KOI_TEXTURE;
            case ASAGI_KOI -> location = ASAGI_KOI_TEXTURE;
            case BEKKO_KOI -> location = BEKKO_KOI_TEXTURE;
            case BENIGOI_KOI -> location = BENIGOI_KOI_TEXTURE;
            case KARASUGOI_KOI -> location = KARASUGOI_KOI_TEXTURE;
            case KIGOI_KOI -> location = KIGOI_KOI_TEXTURE;
            case KOHAKU_KOI -> location = KOHAKU_KOI_TEXTURE;
            case PLATINUM_KOI -> location = PLATINUM_KOI_TEXTURE;
            case SHIRO_UTSURI_KOI -> location = SHIRO_UTSURI_KOI_TEXTURE;
            case TAISHO_SANSHOKU_KOI -> location = TAISHO_SANSHOKU_KOI_TEXTURE;
            case TANCHO_KOI -> location = TANCHO_KOI_TEXTURE;
            case KIN_KI_UTSURI -> location = KIN_KI_UTSURI_TEXTURE;
            // Any pattern without a case here throws, so each new KoiEntity.Pattern constant needs
            // its own texture constant and case.
            default -> throw new IncompatibleClassChangeError();
        }

        return location;
    }
}
