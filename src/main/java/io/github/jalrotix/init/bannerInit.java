package io.github.jalrotix.init;

import dev.architectury.registry.registries.DeferredRegister;

import io.github.jalrotix.FetzisAsianDeco;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

/**
 * Register for further banner items. The creative tab banners live in creativeBannerInit, so this
 * one holds no entries yet.
 */
public class bannerInit {

    private static final DeferredRegister<Item> BANNERS =
        DeferredRegister.create("fetzisasiandeco", Registries.f_256913_);

    public static void init() {
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Registered BANNERS for fetzisasiandeco");
        // Runs even while empty, so entries added later get registered with no further change.
        BANNERS.register();
    }
}
