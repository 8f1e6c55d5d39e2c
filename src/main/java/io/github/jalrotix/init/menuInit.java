package io.github.jalrotix.init;

import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrotix.FetzisAsianDeco;
import io.github.jalrotix.fetzisasiandeco.entity.inventory.KatanaContainer;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;

/**
 * Holds the mod's menu types, with KATANA_CONTAINER as the only one. Its javadoc gives the buffer
 * contract both the opener and the client side must keep.
 */
public class menuInit {

    private static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create("fetzisasiandeco", Registries.f_256798_);

    /**
     * Extended menu type: the opener writes the katana stand's position into the buffer, and the
     * client side builds the container from the block entity at that position.
     */
    public static final RegistrySupplier<MenuType<KatanaContainer>> KATANA_CONTAINER =
        MENUS.register("katana_container", () -> MenuRegistry.ofExtended(KatanaContainer::new));

    public static void init() {
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Registered MENUS for fetzisasiandeco");
        MENUS.register();
    }
}
