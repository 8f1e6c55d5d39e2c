// Stand-in for Architectury API 9 (dev.architectury.registry.menu): menus whose opening sends extra data to the client.
package dev.architectury.registry.menu;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public final class MenuRegistry {
	private static final Map<MenuType<?>, ExtendedMenuTypeFactory<?>> EXTENDED = new HashMap<>();

	private MenuRegistry() {
	}

	public static <T extends AbstractContainerMenu> MenuType<T> ofExtended(ExtendedMenuTypeFactory<T> factory) {
		MenuType<T> type = new MenuType<>((id, inventory) -> factory.create(id, inventory, null));
		EXTENDED.put(type, factory);
		return type;
	}

	public static void openExtendedMenu(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> bufWriter) {
		player.openMenu(provider);
		AbstractContainerMenu menu = player.containerMenu;
		if (menu == null) return;
		FriendlyByteBuf buf = new FriendlyByteBuf();
		bufWriter.accept(buf);
		// Architectury sends the buffer to the client over the network; this stub instead builds
		// the client menu and screen here, only for ofExtended types with a client player and
		// registered screen.
		ExtendedMenuTypeFactory<?> factory = EXTENDED.get(menu.getType());
		Minecraft client = Minecraft.m_91087_();
		if (factory == null || client.player == null || !MenuScreens.getScreens().containsKey(menu.getType())) return;
		AbstractContainerMenu clientMenu = factory.create(menu.containerId, client.player.m_150109_(), buf);
		client.player.containerMenu = clientMenu;
		MenuScreens.create(clientMenu, client, client.player.m_150109_(), provider.getDisplayName());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <H extends AbstractContainerMenu, S extends Screen & MenuAccess<H>> void registerScreenFactory(
			MenuType<? extends H> type, ScreenFactory<H, S> factory) {
		MenuScreens.register(type, (MenuScreens.ScreenConstructor) (MenuScreens.ScreenConstructor<H, S>) factory::create);
	}

	@FunctionalInterface
	public interface ExtendedMenuTypeFactory<T extends AbstractContainerMenu> {
		T create(int id, Inventory inventory, FriendlyByteBuf buf);
	}

	@FunctionalInterface
	public interface ScreenFactory<H extends AbstractContainerMenu, S extends Screen & MenuAccess<H>> {
		S create(H containerMenu, Inventory inventory, Component title);
	}
}
