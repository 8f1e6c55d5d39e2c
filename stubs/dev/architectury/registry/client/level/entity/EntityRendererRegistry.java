// Stand-in for Architectury API 9 (dev.architectury.registry.client.level.entity): entity renderers; on Fabric set at
package dev.architectury.registry.client.level.entity;

import dev.architectury.platform.Platform;
import java.util.function.Supplier;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class EntityRendererRegistry {
	private EntityRendererRegistry() {
	}

	public static <T extends Entity> void register(Supplier<? extends EntityType<? extends T>> type, EntityRendererProvider<T> provider) {
		if (Platform.isForge()) {
			FMLJavaModLoadingContext.get().getModEventBus().addListener(EntityRenderersEvent.RegisterRenderers.class,
					event -> event.registerEntityRenderer(type.get(), provider));
		} else {
			EntityRenderers.register(type.get(), provider);
		}
	}
}
