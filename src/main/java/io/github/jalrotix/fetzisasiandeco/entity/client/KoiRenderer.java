/*
 * Draws koi entities with KoiModel, using one of fourteen textures chosen by the entity's pattern.
 * m_7392_ reads the pattern, stores the matching texture in the texture field and then calls the
 * superclass render. m_5478_ simply returns that field, so the correct texture depends on m_7392_
 * having set it before the superclass asks for it.
 */
package io.github.jalrotix.fetzisasiandeco.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import io.github.jalrotix.fetzisasiandeco.entity.custom.KoiEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class KoiRenderer extends MobRenderer<KoiEntity, KoiModel<KoiEntity>> {

    /**
     * Each constant corresponds to one Pattern case in m_7392_; all of them live under the
     * fetzisasiandeco namespace in textures/entity/fish.
     */
    private static final ResourceLocation WHITE_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/white_koi.png");
    private static final ResourceLocation ORANGE_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/orange_koi.png");
    private static final ResourceLocation AKA_MATSUBA_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/aka_matsuba_koi.png");
    private static final ResourceLocation ASAGI_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/asagi_koi.png");
    private static final ResourceLocation BEKKO_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/bekko_koi.png");
    private static final ResourceLocation BENIGOI_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/benigoi_koi.png");
    private static final ResourceLocation KARASUGOI_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/karasugoi_koi.png");
    private static final ResourceLocation KIGOI_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/kigoi_koi.png");
    private static final ResourceLocation KOHAKU_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/kohaku_koi.png");
    private static final ResourceLocation PLATINUM_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/platinum_koi.png");
    private static final ResourceLocation SHIRO_UTSURI_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/shiro_utsuri_koi.png");
    private static final ResourceLocation TAISHO_SANSHOKU_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/taisho_sanshoku_koi.png");
    private static final ResourceLocation TANCHO_KOI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/tancho_koi.png");
    private static final ResourceLocation KIN_KI_UTSURI_TEXTURE =
            new ResourceLocation("fetzisasiandeco", "textures/entity/fish/kin_ki_utsuri_koi.png");
    /**
     * Holds whichever texture the most recent m_7392_ call on this renderer chose. It stays null
     * until the first such call.
     */
    ResourceLocation texture;

    public KoiRenderer(EntityRendererProvider.Context pContext) {
        // The model is built from the parts baked for KOI_LAYER, which must contain the "koi"
        // child that KoiModel looks up. The value 0.25F is passed as the shadow radius.
        super(pContext, new KoiModel<>(pContext.m_174023_(ModModelLayers.KOI_LAYER)), 0.25F);
    }

    @Override
    public void m_7392_(KoiEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // A null pattern would make the switch below throw NullPointerException.
        KoiEntity.Pattern pattern = pEntity.m_28554_();

        // Pick the texture matching the koi's pattern
        switch (pattern) {
            case WHITE_KOI:
                this.texture = WHITE_KOI_TEXTURE;
                break;
            case ORANGE_KOI:
                this.texture = ORANGE_KOI_TEXTURE;
                break;
            case AKA_MATSUBA_KOI:
                this.texture = AKA_MATSUBA_KOI_TEXTURE;
                break;
            case ASAGI_KOI:
                this.texture = ASAGI_KOI_TEXTURE;
                break;
            case BEKKO_KOI:
                this.texture = BEKKO_KOI_TEXTURE;
                break;
            case BENIGOI_KOI:
                this.texture = BENIGOI_KOI_TEXTURE;
                break;
            case KARASUGOI_KOI:
                this.texture = KARASUGOI_KOI_TEXTURE;
                break;
            case KIGOI_KOI:
                this.texture = KIGOI_KOI_TEXTURE;
                break;
            case KOHAKU_KOI:
                this.texture = KOHAKU_KOI_TEXTURE;
                break;
            case PLATINUM_KOI:
                this.texture = PLATINUM_KOI_TEXTURE;
                break;
            case SHIRO_UTSURI_KOI:
                this.texture = SHIRO_UTSURI_KOI_TEXTURE;
                break;
            case TAISHO_SANSHOKU_KOI:
                this.texture = TAISHO_SANSHOKU_KOI_TEXTURE;
                break;
            case TANCHO_KOI:
                this.texture = TANCHO_KOI_TEXTURE;
                break;
            case KIN_KI_UTSURI:
                this.texture = KIN_KI_UTSURI_TEXTURE;
                break;
            default:
                // Reached only for a Pattern constant that has no case above. The error stops the
                // render instead of reusing the previous entity's texture.
                throw new IncompatibleClassChangeError();
        }
        // This must come after the switch, so that the field already holds this entity's texture
        // when the superclass renders.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }


    @Override
    public ResourceLocation m_5478_(KoiEntity pEntity) {
        // Ignores pEntity and returns the texture set by the latest m_7392_ call.
        return texture;

    }
}
