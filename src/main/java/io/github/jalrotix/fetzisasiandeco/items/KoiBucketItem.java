/*
 * Bucket item holding a koi that adds a tooltip line naming the stored variant. The tooltip method
 * reads an int variant from the stack's tag and matches it against KoiEntity.COMMON_VARIANTS to
 * find a predefined translated name. If no entry matches, it uses the display name of the pattern
 * built from that value.
 */
package io.github.jalrotix.fetzisasiandeco.items;

import io.github.jalrotix.entity.custom.KoiEntity;
import io.github.jalrotix.init.entityInit;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class KoiBucketItem extends MobBucketItem {

    public KoiBucketItem(final Supplier<? extends EntityType<?>> entitySupplier, final Supplier<? extends Fluid> fluidSupplier, final Supplier<? extends SoundEvent> soundSupplier, Item.Properties properties) {
        super(entitySupplier, fluidSupplier, soundSupplier, properties);
    }

    /**
     * Adds nothing when the bucket holds another fish type, when the stack has no tag, or when the
     * variant entry is missing or is not an int.
     */
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if (this.getFishType() == entityInit.KOI.get()) {
            CompoundTag compoundtag = pStack.m_41783_();
            // 3 is the int tag type
            if (compoundtag != null && compoundtag.m_128425_(KoiEntity.KOI_BUCKET_VARIANT_TAG, 3)) {
                int variant = compoundtag.m_128451_(KoiEntity.KOI_BUCKET_VARIANT_TAG);
                ChatFormatting[] formatting = new ChatFormatting[]{ChatFormatting.ITALIC, ChatFormatting.GRAY};

                // The first common variant whose packed id equals the stored value wins: a match
                // at index 2 adds the name from getPredefinedName(2) and returns before the
                // fallback.
                for(int index = 0; index < KoiEntity.COMMON_VARIANTS.size(); index++) {
                    if (variant == KoiEntity.COMMON_VARIANTS.get(index).getPackedId()) {
                        pTooltipComponents.add(Component.m_237115_(KoiEntity.getPredefinedName(index)).m_130944_(formatting));
                        return;
                    }
                }

                // Reached only for values that match no common variant, and uses the same italic
                // gray formatting.
                pTooltipComponents.add(KoiEntity.getPattern(variant).displayName().m_6879_().m_130944_(formatting));
            }
        }

    }

}
