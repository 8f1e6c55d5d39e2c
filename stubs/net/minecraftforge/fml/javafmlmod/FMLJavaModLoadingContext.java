// Stand-in for Minecraft Forge 47 (net.minecraftforge.fml.javafmlmod): the loading context holding the mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraft.client.resources.model.ModelManager;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	/**
	 * One shared context and mod bus serve the whole process, whereas Forge gives each mod its own
	 * context and bus.
	 */
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private final IEventBus modEventBus = new EventBus();

	private FMLJavaModLoadingContext() {
		ModelManager.BAKE_MODIFIERS.add(models -> modEventBus.post(new ModelEvent.ModifyBakingResult(models)));
	}

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
