/*
 * Food settings for raw and cooked koi; the builder gets 1 and 0.1F for raw, and 6 and 0.8F for
 * cooked.
 */
package io.github.jalrotix.fetzisasiandeco.items;

import net.minecraft.world.food.FoodProperties;

public class FoodItems {
    public static final FoodProperties KOI_FISH = new FoodProperties.Builder().m_38760_(1)
            .m_38758_(0.1F)
            .m_38767_();
    public static final FoodProperties COOKED_KOI_FISH = new FoodProperties.Builder().m_38760_(6)
            .m_38758_(0.8F)
            .m_38767_();
}
