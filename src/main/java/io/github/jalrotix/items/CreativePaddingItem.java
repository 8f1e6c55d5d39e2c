package io.github.jalrotix.items;

import net.minecraft.world.item.Item;

/**
 * Blank filler that creativeBannerInit.padToNextRow uses to pad a creative tab section to a full
 * row.
 */
public class CreativePaddingItem extends Item {

    /**
     * Carries no data of its own, so every instance is the same blank filler.
     */
    public CreativePaddingItem() {
        super(new Item.Properties().m_41487_(1));
    }
}
