/*
 * Holds the layer location KoiRenderer uses to fetch the baked koi parts, named "koi_layer" under
 * the mod namespace with layer "main".
 */
package io.github.jalrotix.fetzisasiandeco.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation KOI_LAYER = new ModelLayerLocation(
            new ResourceLocation("fetzisasiandeco", "koi_layer"), "main");
}
