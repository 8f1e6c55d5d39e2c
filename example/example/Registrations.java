/*
 * Prints which loader ran, then the mod's ids in each main registry. Ids are kept only when their
 * namespace equals FetzisAsianDeco.MOD_ID and are sorted as text. After that it prints the entry
 * count of each of the mod's creative tabs, which of the mod's entity types, block entity types
 * and menus have renderers or screens, the mod's particle providers, and a per-class count of
 * baked models whose class lives in the mod's package.
 */
package example;

import io.github.jalrotix.FetzisAsianDeco;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

/** Prints what the mod registered, after either start. */
final class Registrations {

    static void print() {
        System.out.println("Loader: " + (dev.architectury.platform.Platform.isForge() ? "Forge" : "Fabric"));
        print("blocks", BuiltInRegistries.f_256975_);
        print("items", BuiltInRegistries.ITEM);
        print("block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE);
        print("entity types", BuiltInRegistries.ENTITY_TYPE);
        print("menus", BuiltInRegistries.MENU);
        print("sounds", BuiltInRegistries.SOUND_EVENT);
        print("particle types", BuiltInRegistries.PARTICLE_TYPE);
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            if (!id.m_135827_().equals(FetzisAsianDeco.MOD_ID)) continue;
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(id);
            // The contents are built just before reading them, so the count shows what the tab's
            // generator yields now.
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            System.out.println("creative tab " + id + ": " + tab.getDisplayItems().size() + " entries");
        }
        System.out.println("entity renderers: " + ids(BuiltInRegistries.ENTITY_TYPE, EntityRenderers.getProviders()));
        System.out.println("block entity renderers: " + ids(BuiltInRegistries.BLOCK_ENTITY_TYPE, BlockEntityRenderers.getProviders()));
        System.out.println("screens: " + ids(BuiltInRegistries.MENU, MenuScreens.getScreens()));
        // Particle providers are keyed by id directly, so they need no registry lookup, only the
        // namespace filter.
        System.out.println("particle providers: " + Minecraft.m_91087_().particleEngine.getProviders().keySet().stream()
                .filter(id -> id.m_135827_().equals(FetzisAsianDeco.MOD_ID)).toList());
        // A TreeMap prints the class names sorted. merge with Integer::sum counts one per model,
        // so three models of one class show as 3.
        Map<String, Integer> wrapped = new TreeMap<>();
        Minecraft.m_91087_().getModelManager().getModels().values().stream()
                .filter(model -> model.getClass().getName().startsWith("io.github.jalrotix"))
                .forEach(model -> wrapped.merge(model.getClass().getSimpleName(), 1, Integer::sum));
        System.out.println("wrapped framed models: " + wrapped);
    }

    private static void print(String what, Registry<?> registry) {
        // Sorting is by the full namespace:path text, so fetzisasiandeco:a_x comes before
        // fetzisasiandeco:b.
        var ids = registry.keySet().stream().filter(id -> id.m_135827_().equals(FetzisAsianDeco.MOD_ID)).sorted(
                (a, b) -> a.toString().compareTo(b.toString())).toList();
        System.out.println(what + " (" + ids.size() + "): " + ids);
    }

    private static <T> java.util.List<ResourceLocation> ids(Registry<T> registry, Map<? extends T, ?> map) {
        // Each key object is mapped back to its registry id. Keys with no id (null) or from
        // another namespace are dropped, and the rest keep the map's own iteration order,
        // unsorted.
        return map.keySet().stream().map(registry::m_7981_)
                .filter(id -> id != null && id.m_135827_().equals(FetzisAsianDeco.MOD_ID)).toList();
    }
}
