package io.github.jalrotix.fetzisasiandeco.entity.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Koi animations played by KoiModel. The keyframes are art, so these are blank looping
 * placeholders: they run and leave every part in its default pose.
 */
public class ModAnimationsDefinitions {

    /**
     * KOI_SWIM is built with 1.0F and KOI_FLOP with 0.5F. Neither adds keyframes.
     */
    public static final AnimationDefinition KOI_SWIM = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();

    public static final AnimationDefinition KOI_FLOP = AnimationDefinition.Builder.m_232275_(0.5F).m_232274_().m_232282_();
}
