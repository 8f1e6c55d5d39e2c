package io.github.jalrotix.items;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Header item of a creative tab section; creativeBannerInit.row puts nine of them in a row. It
 * carries the texture of its banner picture.
 */
public class CreativeBannerItem extends Item {
    private final ResourceLocation texture;

    public CreativeBannerItem(ResourceLocation texture) {
        super(new Item.Properties().m_41487_(1));
        this.texture = texture;
    }

    /**
     * The texture is set once in the constructor and never changed, so each banner item keeps the
     * same picture for its whole life.
     */
    public ResourceLocation getTexture() {
        return this.texture;
    }
}
