// Stand-in for Architectury API 9 (dev.architectury.event.events.common): player events. The game (a test) fires a
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.server.level.ServerPlayer;

public interface PlayerEvent {
	Event<PlayerJoin> PLAYER_JOIN = new Event<>(PlayerJoin.class);

	@FunctionalInterface
	interface PlayerJoin {
		void join(ServerPlayer player);
	}
}
