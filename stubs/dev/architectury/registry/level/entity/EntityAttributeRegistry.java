// Stand-in for Architectury API 9 (dev.architectury.registry.level.entity): default attributes of mod entity types;
package dev.architectury.registry.level.entity;

import dev.architectury.platform.Platform;
import java.util.function.Supplier;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class EntityAttributeRegistry {
	private EntityAttributeRegistry() {
	}

	public static void register(Supplier<? extends EntityType<? extends LivingEntity>> type, Supplier<AttributeSupplier.Builder> attribute) {
		if (Platform.isForge()) {
			FMLJavaModLoadingContext.get().getModEventBus().addListener(EntityAttributeCreationEvent.class,
					event -> event.put(type.get(), attribute.get().m_22265_()));
		} else {
			DefaultAttributes.put(type.get(), attribute.get().m_22265_());
		}
	}
}
