/*
 * Runs the shared FetzisAsianDeco.init() setup when Fabric initializes the mod on the common side.
 */
package io.github.jalrotix.fabric;

import io.github.jalrotix.FetzisAsianDeco;

import net.fabricmc.api.ModInitializer;

public final class FetzisAsianDecoFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        FetzisAsianDeco.init();
    }
}
