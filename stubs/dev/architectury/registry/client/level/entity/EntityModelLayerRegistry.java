// Stand-in for Architectury API 9 (dev.architectury.registry.client.level.entity): entity model layers; on Fabric set
package dev.architectury.registry.client.level.entity;

import dev.architectury.platform.Platform;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class EntityModelLayerRegistry {
	private EntityModelLayerRegistry() {
	}

	public static void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
		if (Platform.isForge()) {
			FMLJavaModLoadingContext.get().getModEventBus().addListener(EntityRenderersEvent.RegisterLayerDefinitions.class,
					event -> event.registerLayerDefinition(location, definition));
		} else {
			// Builds the definition at once; Architectury on Fabric passes the supplier, which is
			// built when models load.
			Minecraft.m_91087_().getEntityModels().register(location, definition.get());
		}
	}
}
