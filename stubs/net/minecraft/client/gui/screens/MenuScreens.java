// Stand-in for Minecraft 1.20.1 (net.minecraft.client): screen factories by menu type.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new LinkedHashMap<>();

	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U create(T menu, Inventory inventory, Component title);
	}

	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(
			MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		// A repeat registration replaces the earlier one here; Minecraft throws on duplicates.
		SCREENS.put(type, constructor);
	}

	public static Map<MenuType<?>, ScreenConstructor<?, ?>> getScreens() {
		return SCREENS;
	}

	@SuppressWarnings("unchecked")
	public static <T extends AbstractContainerMenu> Screen create(T menu, Minecraft minecraft, Inventory inventory, Component title) {
		ScreenConstructor<T, ?> constructor = (ScreenConstructor<T, ?>) SCREENS.get(menu.getType());
		// Minecraft logs a warning here rather than throwing.
		if (constructor == null) throw new IllegalStateException("No screen for menu type " + menu.getType());
		Screen screen = constructor.create(menu, inventory, title);
		minecraft.setScreen(screen);
		return screen;
	}
}
