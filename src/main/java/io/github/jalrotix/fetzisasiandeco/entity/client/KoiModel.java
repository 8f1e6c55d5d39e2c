/*
 * Builds the koi fish mesh and animates it from the entity's state. createBodyLayer defines a part
 * tree under a part named "koi" on a 32 by 32 texture. The constructor later receives the baked
 * root and keeps that "koi" child, which m_142109_ exposes as the model root and m_7695_ draws. On
 * each call, m_6973_ first runs m_233569_ on every part under that root, then applies the swim and
 * flop animation states read from the entity.
 */
package io.github.jalrotix.fetzisasiandeco.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.github.jalrotix.fetzisasiandeco.entity.animations.ModAnimationsDefinitions;
import io.github.jalrotix.entity.custom.KoiEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class KoiModel<T extends Entity> extends HierarchicalModel<T> {
    /**
     * Top of the drawn and animated hierarchy: m_7695_ draws only this subtree and m_6973_ walks
     * only this subtree, so any part outside it is neither shown nor animated.
     */
    private final ModelPart koi;
    public KoiModel(ModelPart root) {
        // The name looked up here must match the name given to the top part in createBodyLayer.
        this.koi = root.m_171324_(("koi"));
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Shifts every child down by 24 on y. The torso cubes span y -8 to 0 relative to this
        // pivot, so they end up between 16 and 24 in model space.
        PartDefinition koi = partdefinition.m_171599_("koi", CubeListBuilder.m_171558_(),PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        PartDefinition body = koi.m_171599_("body",CubeListBuilder.m_171558_(),PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The first cube, 4 by 5 by 9, is the solid body spanning x -2..2, y -6..-1 and z -5..4.
        // The other four cubes are only 0.001 wide, so they form flat planes at x ≈ 0 along the
        // midline above and below the body. Each preceding pair of numbers picks the cube's corner
        // in the 32 by 32 texture.
        PartDefinition torso = body.m_171599_("torso",CubeListBuilder.m_171558_().m_171514_(0, 0)
                        .m_171488_(-2.0F,-6.0F,-5.0F,4.0F,5.0F,9.0F,new CubeDeformation(0.0F)).m_171514_(0, 4)
                        .m_171488_(-0.001F,-7.0F,1.0F,0.001F,1.0F,2.0F,new CubeDeformation(0.0F)).m_171514_(0, 0)
                        .m_171488_(-0.001F,-8.0F,-3.0F,0.001F,2.0F,4.0F,new CubeDeformation(0.0F)).m_171514_(17, 0)
                        .m_171488_(-0.001F,-7.0F,-4.0F,0.001F,1.0F,1.0F,new CubeDeformation(0.0F)).m_171514_(17, 5)
                        .m_171488_(-0.001F,-2.0F,1.0F,0.001F,2.0F,2.0F,new CubeDeformation(0.0F)),PartPose.m_171419_(0.0F,
                        0.0F,0.0F));
        // The pivot and the cube origin together place the head flush against the torso front. On
        // z, -4.8591 + -3.1409 = -8, so the head spans -8 to -5 and meets the torso face at -5. On
        // y, -1.696 + -3.304 = -5, so it spans -5 to -1.
        PartDefinition head = torso.m_171599_("head",CubeListBuilder.m_171558_().m_171514_(0, 14)
                .m_171488_(-1.0F,-3.304F,-3.1409F,2.0F,4.0F,
                        3.0F,new CubeDeformation(0.0F)),PartPose.m_171419_(0.0F,-1.696F,-4.8591F));

        // Mirror of cube_r2. Both are thin planes pitched 0.4363 rad (about 25°), with pivot x 1.1
        // against -1.15 and z roll -0.0436 against +0.0436.
        head.m_171599_("cube_r1",CubeListBuilder.m_171558_().m_171514_(16, 13)
                .m_171488_(-0.051F,-1.5F,-0.5F,0.001F,4.0F,
                        1.0F,new CubeDeformation(0.0F)),PartPose.m_171423_(1.1F,0.946F,-1.6409F,0.4363F,0.0F,-0.0436F));

        head.m_171599_("cube_r2",CubeListBuilder.m_171558_().m_171514_(14, 13)
                .m_171488_(0.099F,-1.5F,-0.5F,0.001F,4.0F,
                        1.0F,new CubeDeformation(0.0F)),PartPose.m_171423_(-1.15F,0.946F,-1.6409F,0.4363F,
                0.0F,0.0436F));

        // Three plates only 0.001 tall form a horizontal fin, rolled -0.393 rad about z. leftfin
        // below uses a positive x pivot and a +0.3938 roll to mirror it.
        torso.m_171599_("rightfin",CubeListBuilder.m_171558_().m_171514_(3, 6)
                .m_171488_(-1.1667F,-0.0005F,0.3333F,2.0F,0.001F,
                        1.0F,new CubeDeformation(0.0F)).m_171514_(0, 8)
                .m_171488_(-1.1667F,-0.0005F,-0.6667F,1.0F,0.001F,
                        1.0F,new CubeDeformation(0.0F)).m_171514_(0, 0)
                .m_171488_(-0.1667F,-0.0005F,-1.6667F,2.0F,0.001F,
                        2.0F,new CubeDeformation(0.0F)),PartPose.m_171423_(-3.3744F,-1.0617F,
                -2.3517F,-0.0167F,0.0F,-0.393F));

        // Holds no cubes of its own; its pivot at (-1, -1, -0.75) positions cube_r3.
        // leftfin_bottom repeats this with x = 1 and the opposite roll, ±0.1745 rad (about 10°).
        PartDefinition rightfin_bottom = torso.m_171599_("rightfin_bottom",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, -1.0F, -0.75F));

        rightfin_bottom.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(17, 3)
                .m_171488_(-0.001F, 0.0F, -1.25F, 0.001F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 5).m_171488_(-0.001F, 1.0F, -0.25F, 0.001F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

        torso.m_171599_("leftfin",CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-0.8333F, -0.0005F,
                0.3333F, 2.0F, 0.001F, 1.0F, new CubeDeformation(0.0F)).m_171514_(2, 8).m_171488_(0.1667F, -0.0005F,
                -0.6667F, 1.0F, 0.001F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 2).m_171488_(-1.8333F,
                -0.0005F, -1.6667F, 2.0F, 0.001F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.6092F, -0.9448F, -2.3645F, -0.0168F, 0.0F, 0.3938F));

        PartDefinition leftfin_bottom = torso.m_171599_("leftfin_bottom",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, -1.0F, -0.75F));

        leftfin_bottom.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(17, 3)
                .m_171488_(-0.001F, 0.0F, -1.25F, 0.001F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 5).m_171488_(-0.001F, 1.0F, -0.25F, 0.001F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

        // The pivot (0, -3, 4) sits on the torso's rear face at z = 4. The vertical planes step
        // back in z with heights of 3, 5 and 7, so the fin widens toward the back.
        PartDefinition tailfin = torso.m_171599_("tailfin",CubeListBuilder.m_171558_().m_171514_(7,
                13).m_171488_(-0.001F,-2.0F,0.0F,0.001F,3.0F,1.0F,new CubeDeformation(0.0F)).m_171514_(12,
                13).m_171488_(-0.001F,-3.0F,1.0F,0.001F,5.0F,1.0F,new CubeDeformation(0.0F)).m_171514_(10,
                13).m_171488_(-0.001F,-4.0F,2.0F,0.001F,7.0F,1.0F,new CubeDeformation(0.0F)).m_171514_(0,
                13).m_171488_(-0.001F,-4.0F,3.0F,0.001F,3.0F,1.0F,new CubeDeformation(0.0F)).m_171514_(7,
                7).m_171488_(-0.001F,-3.0F,4.0F,0.001F,1.0F,1.0F,new CubeDeformation(0.0F)).m_171514_(0,
                0).m_171488_(-0.001F,0.0F,3.0F,0.001F,3.0F,1.0F,new CubeDeformation(0.0F)).m_171514_(5,
                7).m_171488_(-0.001F,1.0F,4.0F,0.001F,1.0F,1.0F,new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -3.0F, 4.0F));

        // Holds no cubes, and its offset (0, 3, -4) exactly cancels the tailfin pivot. Its origin
        // therefore coincides with the torso's origin.
        tailfin.m_171599_("bone", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 3.0F, -4.0F));

        // All texture corners above are measured in this 32 by 32 space.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The parts are reset before the animations are applied, so each call starts from the
        // stored poses instead of building on the previous call's rotations.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // The cast requires a KoiEntity; using this model for any other entity type throws
        // ClassCastException. The flop below is given a factor of 0.5 against the swim's 1.
        this.m_233385_(((KoiEntity) entity).swimmingAnimationState, ModAnimationsDefinitions.KOI_SWIM, ageInTicks, 1f);
        this.m_233385_(((KoiEntity) entity).flopAnimationState, ModAnimationsDefinitions.KOI_FLOP, ageInTicks, 0.5f);

    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws the whole koi subtree with the caller's light, overlay and color values.
        koi.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,red,green,blue,alpha);
    }

    @Override
    public ModelPart m_142109_() {
        // Returning the "koi" part instead of the baked root makes the part walk in m_6973_ cover
        // exactly the drawn subtree.
        return koi;
    }
}
