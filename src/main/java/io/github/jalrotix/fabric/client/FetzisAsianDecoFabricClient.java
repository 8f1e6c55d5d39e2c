/*
 * Runs client setup in order: preInitClient, then registering BakedFramedModelFabric.clearCache as
 * a cache clearer, then initClient, so the clearer exists before initClient runs. It then binds
 * the incense smoke particle type to its provider and registers the plugin that swaps in framed
 * block models.
 */
package io.github.jalrotix.fabric.client;

import io.github.jalrotix.entity.FetzisAsianDecoClient;
import io.github.jalrotix.fabric.model.BakedFramedModelFabric;
import io.github.jalrotix.fabric.model.FetzisAsianDecoModelLoadingPlugin;
import io.github.jalrotix.init.particleInit;
import io.github.jalrotix.particle.IncenseSmokeParticle;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2396;

public final class FetzisAsianDecoFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        FetzisAsianDecoClient.preInitClient();
        FetzisAsianDecoClient.registerCacheClearer(BakedFramedModelFabric::clearCache);
        FetzisAsianDecoClient.initClient();
        // The registry entry is cast to the particle type this registry takes, and Provider::new
        // serves as the factory for it.
        ParticleFactoryRegistry.getInstance().register((class_2396) particleInit.INCENSE_SMOKE.get(),
            IncenseSmokeParticle.Provider::new);
        ModelLoadingPlugin.register( new FetzisAsianDecoModelLoadingPlugin());
    }


}
