/*
 * Starts the mod the way Forge does. It loads every class under io/github/jalrotix without
 * initializing it, constructs each one marked @Mod, and registers each @Mod.EventBusSubscriber
 * class on the bus its annotation names. It then posts the registry, attribute, spawn, particle,
 * renderer and client-setup events on the mod bus in a fixed order and reloads the resources. main
 * prints the outcome with Registrations.print.
 */
package example;

import dev.architectury.platform.Platform;

import io.github.jalrotix.FetzisAsianDeco;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Forge's part of loading the mod, on the stand-in: constructs the @Mod class, registers the
 * @Mod.EventBusSubscriber classes on their buses and fires the loading events in Forge's order.
 */
public final class ForgeExample {

    public static void main(String[] args) throws Exception {
        start();
        Registrations.print();
    }

    public static void start() throws Exception {
        Platform.setForge(true);
        List<Class<?>> classes = modClasses();
        // Every @Mod constructor runs before the events below are posted, so listeners a
        // constructor adds to the mod bus are already in place.
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's bus() picks the bus, and its supplier gives the IEventBus that
            // receives the whole class.
            if (subscriber != null) subscriber.bus().bus().get().register(c);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The registry events go first, so the attribute, particle, renderer and screen steps
        // after them can find the registered types.
        RegisterEvent.postAll(modBus);
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        // Providers go straight into this particle engine, and Registrations later reads them back
        // from the same engine.
        modBus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().particleEngine));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new FMLClientSetupEvent());
        // The resource load bakes the models; Forge posts ModelEvent.ModifyBakingResult there.
        Minecraft.m_91087_().reloadResourcePacks();
    }

    /** The mod's classes, found as Forge's scan finds them: every class file beside FetzisAsianDeco. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException {
        // The folder the mod class was loaded from is the class path root; class names are built
        // from paths relative to it.
        Path root = Path.of(FetzisAsianDeco.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve("io/github/jalrotix"))) {
            // For example, root/io/github/jalrotix/blocks/GongBlock.class becomes
            // io.github.jalrotix.blocks.GongBlock: the separators turn into dots and only the
            // trailing .class is removed.
            return files.filter(p -> p.toString().endsWith(".class"))
                    .map(p -> root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", ""))
                    .map(ForgeExample::load)
                    .toList();
        }
    }

    private static Class<?> load(String name) {
        try {
            // Passing false loads the class without running its static initializers, so the scan
            // does not start registration code before its turn.
            return Class.forName(name, false, ForgeExample.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // The stream lambda cannot throw a checked exception, so a name found on disk that
            // cannot be loaded stops the start unchecked.
            throw new IllegalStateException(e);
        }
    }
}
