package io.github.jalrotix.forge;

import dev.architectury.platform.forge.EventBuses;

import io.github.jalrotix.FetzisAsianDeco;
import io.github.jalrotix.forge.config.ClientConfig;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge entry point; all shared setup happens in FetzisAsianDeco.init.
 */
@Mod(FetzisAsianDeco.MOD_ID)
public final class FetzisAsianDecoForge {

    public FetzisAsianDecoForge() {
        // Architectury's registries on Forge register through the mod event bus, so it is handed
        // over before init queues anything.
        EventBuses.registerModEventBus(FetzisAsianDeco.MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());
        // The client config is in place before init runs, so shared setup never sees it missing.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
        FetzisAsianDeco.init();
    }
}
