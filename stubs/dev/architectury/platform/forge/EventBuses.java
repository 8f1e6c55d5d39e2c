// Stand-in for Architectury API 9 (dev.architectury.platform.forge): the mod event buses Forge mods hand to Architectury.
package dev.architectury.platform.forge;

import java.util.*;
import net.minecraftforge.eventbus.api.IEventBus;

public final class EventBuses {
	private static final Map<String, IEventBus> BUSES = new HashMap<>();

	private EventBuses() {
	}

	public static void registerModEventBus(String modId, IEventBus bus) {
		if (BUSES.putIfAbsent(modId, bus) != null) throw new IllegalStateException("Duplicate event bus for mod " + modId);
	}

	public static Optional<IEventBus> getModEventBus(String modId) {
		return Optional.ofNullable(BUSES.get(modId));
	}

	public static boolean hasAny() {
		return !BUSES.isEmpty();
	}
}
