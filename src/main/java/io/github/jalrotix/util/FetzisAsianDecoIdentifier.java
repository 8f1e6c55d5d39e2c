package io.github.jalrotix.util;

import io.github.jalrotix.FetzisAsianDeco;

import net.minecraft.resources.ResourceLocation;

/**
 * An id in the mod's own namespace: new FetzisAsianDecoIdentifier("koi") is fetzisasiandeco:koi.
 */
public class FetzisAsianDecoIdentifier extends ResourceLocation {

    public FetzisAsianDecoIdentifier(String path) {
        // The namespace always comes from FetzisAsianDeco.MOD_ID; only the path varies.
        super(FetzisAsianDeco.MOD_ID, path);
    }
}
