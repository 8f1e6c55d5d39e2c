/*
 * Registers the mod's one sound event, SLIDE, through a deferred register in the fetzisasiandeco
 * namespace. The sliding door tests count how many times SLIDE.get() is played.
 */
package io.github.jalrotix.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrotix.FetzisAsianDeco;
import io.github.jalrotix.util.FetzisAsianDecoIdentifier;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;

public class soundsInit {

    private static final DeferredRegister<SoundEvent> SOUNDS =
        DeferredRegister.create("fetzisasiandeco", Registries.f_256840_);

    // sliding doors and trapdoors
    public static final RegistrySupplier<SoundEvent> SLIDE =
        SOUNDS.register("slide", () -> SoundEvent.m_262824_(new FetzisAsianDecoIdentifier("slide")));

    public static void init() {
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Registered SOUNDS for fetzisasiandeco");
        // Entries added with SOUNDS.register(name, supplier) reach the game registry only through
        // this call, so init must run before SLIDE.get() is read.
        SOUNDS.register();
    }
}
