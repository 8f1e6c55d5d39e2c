/*
 * Hooks the mod's client code into Forge's mod-bus lifecycle: early client init at registration,
 * the incense smoke particle provider, cache clearers plus client init at setup, and model
 * wrapping after baking. The wrapping step swaps the baked models of framed blocks for
 * BakedFramedModelForge or BakedDoubleFramedModelForge. The static quad caches of those two
 * classes are handed to FetzisAsianDecoClient as clearers, so their retextured quads can be
 * dropped from there.
 */
package io.github.jalrotix.forge.client;

import io.github.jalrotix.entity.FetzisAsianDecoClient;
import io.github.jalrotix.forge.model.BakedDoubleFramedModelForge;
import io.github.jalrotix.forge.model.BakedFramedModelForge;
import io.github.jalrotix.init.particleInit;
import io.github.jalrotix.particle.IncenseSmokeParticle;

import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Client-only listener on the mod event bus; the handlers run at registry, particle-provider,
 * client-setup and model-baking stages.
 */
@Mod.EventBusSubscriber(modid = "fetzisasiandeco", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FetzisAsianDecoClientForge {

    @SubscribeEvent
    public static void beforeClientSetup(RegisterEvent event) {
        FetzisAsianDecoClient.preInitClient();
    }

    @SubscribeEvent
    public static void onRegisterParticleProviders(RegisterParticleProvidersEvent event) {
        // Binds the INCENSE_SMOKE type to IncenseSmokeParticle.Provider, which receives the sprite
        // set Forge loads for that type.
        event.registerSpriteSet(particleInit.INCENSE_SMOKE.get(), IncenseSmokeParticle.Provider::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Both model classes' static quad caches are registered as clearers before initClient
        // runs.
        FetzisAsianDecoClient.registerCacheClearer(BakedFramedModelForge::clearCache);
        FetzisAsianDecoClient.registerCacheClearer(BakedDoubleFramedModelForge::clearCache);
        FetzisAsianDecoClient.initClient();
    }

    @SubscribeEvent
    public static void onModifyBakingResult(ModelEvent.ModifyBakingResult event) {
        // Wraps the framed block models as FetzisAsianDecoModelLoadingPlugin does on Fabric;
        // inventory variants keep the base model and its default textures.
        for (Map.Entry<ResourceLocation, BakedModel> entry : event.getModels().entrySet()) {
            ResourceLocation id = entry.getKey();
            // Only ModelResourceLocations whose m_135827_() equals the mod id and whose
            // m_119448_() is not "inventory" go on; any other id keeps its model.
            if (!id.m_135827_().equals("fetzisasiandeco") || !(id instanceof ModelResourceLocation modelResourceLocation)
                    || "inventory".equals(modelResourceLocation.m_119448_())) {
                continue;
            }
            // Matching is by substring of m_135815_(): a path containing framed_double_block does
            // not contain framed_block, so double blocks reach the second branch. Entry.setValue
            // replaces the model without a structural change to the map, so replacing while
            // iterating is allowed.
            if (id.m_135815_().contains("framed_block")) {
                entry.setValue(new BakedFramedModelForge(entry.getValue()));
            } else if (id.m_135815_().contains("framed_double_block")) {
                entry.setValue(new BakedDoubleFramedModelForge(entry.getValue()));
            }
        }
    }
}
