/*
 * Queues one particle type in a deferred register and commits it to the game registry when init
 * runs.
 */
package io.github.jalrotix.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrotix.FetzisAsianDeco;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;

public class particleInit {

    /**
     * Entries queued here are not registered until init commits them.
     */
    private static final DeferredRegister<ParticleType<?>> PARTICLES =
        DeferredRegister.create("fetzisasiandeco", Registries.f_256890_);

    // smoke rising from lit incense sticks; its provider is registered by the client code
    public static final RegistrySupplier<SimpleParticleType> INCENSE_SMOKE =
        PARTICLES.register("incense_smoke", () -> new SimpleParticleType(false));

    public static void init() {
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Registered PARTICLES for fetzisasiandeco");
        // Until this call runs, INCENSE_SMOKE's type is only queued.
        PARTICLES.register();
    }
}
