// Stand-in for Minecraft 1.20.1 (net.minecraft): a player on the server, with its game mode and open menu.
package net.minecraft.server.level;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode;
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
		this.gameMode = new ServerPlayerGameMode(this);
	}

	public ServerLevel serverLevel() { return (ServerLevel) m_9236_(); }

	public boolean setGameMode(GameType type) {
		return gameMode.changeGameModeForPlayer(type);
	}

	@Override
	public boolean m_7500_() { return gameMode.getGameModeForPlayer() == GameType.CREATIVE; }

	@Override
	public boolean m_5833_() { return gameMode.getGameModeForPlayer() == GameType.SPECTATOR; }

	/**
	 * Nothing is sent and the previous menu isn't closed first, unlike the game, which also
	 * returns the new id.
	 */
	public void openMenu(MenuProvider provider) {
		containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(containerCounter, m_150109_(), this);
	}
}
