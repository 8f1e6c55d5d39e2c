/*
 * Client registrations shared by both loaders, each guarded by a static flag so it is made at most
 * once. The first call to preInitClient registers the koi model layer and the three entity
 * renderers. The katana stand renderer and the katana screen are registered on the first call
 * where their registry objects are present. initClient adds one client-resource reload listener,
 * which runs every clearer given to registerCacheClearer and then clears
 * FetzisAsianDecoTextureSpriteCache.
 */
package io.github.jalrotix.entity;

import dev.architectury.registry.ReloadListenerRegistry;
import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.menu.MenuRegistry;

import io.github.jalrotix.entity.client.KoiRenderer;
import io.github.jalrotix.fetzisasiandeco.client.renderer.FixedSeatRenderer;
import io.github.jalrotix.fetzisasiandeco.client.renderer.KatanaStandRenderer;
import io.github.jalrotix.fetzisasiandeco.client.renderer.SeatRenderer;
import io.github.jalrotix.fetzisasiandeco.entity.client.KoiModel;
import io.github.jalrotix.fetzisasiandeco.entity.client.ModModelLayers;
import io.github.jalrotix.fetzisasiandeco.entity.inventory.KatanaGui;
import io.github.jalrotix.init.blockEntityInit;
import io.github.jalrotix.init.entityInit;
import io.github.jalrotix.init.menuInit;
import io.github.jalrotix.util.FetzisAsianDecoTextureSpriteCache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

/**
 * Client setup shared by both loaders: model layer, renderers, the katana screen, and clearing the
 * texture caches on every client resource reload.
 */
public class FetzisAsianDecoClient {

    /**
     * A copy-on-write list lets a clearer be added while a reload is iterating the list. Clearers
     * added twice stay in the list and run twice.
     */
    private static final List<Runnable> CACHE_CLEARERS = new CopyOnWriteArrayList<>();
    /**
     * The guards are plain static booleans with no locking, so the calls they protect must come
     * from one thread at a time.
     */
    private static boolean entityRenderersRegistered;
    private static boolean katanaRendererRegistered;
    private static boolean katanaScreenRegistered;
    private static boolean reloadListenerRegistered;

    /**
     * Safe to call any number of times (Forge calls it on every RegisterEvent): each registration
     * is made once, as soon as the registry object it needs exists.
     */
    public static void preInitClient() {
        if (!entityRenderersRegistered) {
            // The flag is set first, so every later call skips this block.
            entityRenderersRegistered = true;
            EntityModelLayerRegistry.register(ModModelLayers.KOI_LAYER, KoiModel::createBodyLayer);
            EntityRendererRegistry.register(entityInit.KOI, KoiRenderer::new);
            EntityRendererRegistry.register(entityInit.SEAT, SeatRenderer::new);
            EntityRendererRegistry.register(entityInit.FIXED_SEAT, FixedSeatRenderer::new);
        }
        // isPresent stays false until the block entity type is registered; until then this is
        // skipped and a later call registers the renderer.
        if (!katanaRendererRegistered && blockEntityInit.KATANA_STAND_ENTITY_TYPE.isPresent()) {
            katanaRendererRegistered = true;
            BlockEntityRendererRegistry.register(blockEntityInit.KATANA_STAND_ENTITY_TYPE.get(),
                    context -> new KatanaStandRenderer(context.m_173581_()));
        }
        if (!katanaScreenRegistered && menuInit.KATANA_CONTAINER.isPresent()) {
            katanaScreenRegistered = true;
            // isPresent is checked so the screen waits for the menu type, just like the renderer
            // above.
            MenuRegistry.registerScreenFactory(menuInit.KATANA_CONTAINER.get(), KatanaGui::new);
        }
    }

    public static void registerCacheClearer(Runnable clearer) {
        // Clearers added after initClient still run, because the listener reads the list again on
        // each reload.
        CACHE_CLEARERS.add(clearer);
    }

    public static void initClient() {
        if (reloadListenerRegistered) return;
        reloadListenerRegistered = true;
        ReloadListenerRegistry.register(PackType.CLIENT_RESOURCES,
                (ResourceManagerReloadListener) resourceManager -> clearCaches());
    }

    private static void clearCaches() {
        // The registered clearers run first, in the order they were added, and the sprite cache is
        // cleared last.
        CACHE_CLEARERS.forEach(Runnable::run);
        FetzisAsianDecoTextureSpriteCache.clearCaches();
    }
}
