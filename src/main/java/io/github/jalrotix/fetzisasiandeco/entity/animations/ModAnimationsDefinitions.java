package io.github.jalrotix.fetzisasiandeco.entity.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Koi animations played by KoiModel. The keyframes are art, so these are blank looping
 * placeholders: they run and leave every part in its default pose.
 */
public class ModAnimationsDefinitions {

    public static final AnimationDefinition KOI_SWIM = AnimationDefinition.Builder.withLength(1.0F).looping().build();

    public static final AnimationDefinition KOI_FLOP = AnimationDefinition.Builder.withLength(0.5F).looping().build();
}
