/*
 * Hooks Fabric model loading so that, after each model bakes, this mod's block models whose path
 * contains framed_block or framed_double_block are wrapped in the matching framed model; inventory
 * variants and all other models are returned unchanged.
 */
package io.github.jalrotix.fabric.model;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.class_1091;
import net.minecraft.class_2960;

public class FetzisAsianDecoModelLoadingPlugin implements ModelLoadingPlugin
{
    @Override
    public void onInitializeModelLoader(Context pluginContext)
    {
        pluginContext.modifyModelAfterBake().register((originalModel, context) -> {
            class_2960 id = context.id();

            // The id must also be a model resource location, which supplies the variant tested
            // below; plain ids fall through to the original model.
            if (id.method_12836().equals("fetzisasiandeco") && id.method_12832().contains("framed_block")
                    && id instanceof class_1091 modelResourceLocation)
            {
                // The inventory variant keeps the plain baked model.
                if ("inventory".equals(modelResourceLocation.method_4740()))
                {
                    return originalModel;
                }

                return new BakedFramedModelFabric(originalModel);
            }
            else if (id.method_12836().equals("fetzisasiandeco") && id.method_12832().contains("framed_double_block")
            && id instanceof class_1091 modelResourceLocation)
            {
                if ("inventory".equals(modelResourceLocation.method_4740()))
                {
                    return originalModel;
                }

                return new BakedDoubleFramedModelFabric(originalModel);
            }

            return originalModel;
        });
    }
}
