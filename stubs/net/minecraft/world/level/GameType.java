// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level): a player's game mode.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	SURVIVAL,
	CREATIVE,
	ADVENTURE,
	SPECTATOR;

	public boolean isCreative() {
		return this == CREATIVE;
	}

	/**
	 * Sets only two fields; vanilla also sets flying and invulnerability.
	 */
	public void updatePlayerAbilities(Abilities abilities) {
		abilities.f_35937_ = this == CREATIVE;
		abilities.f_35938_ = this == SURVIVAL || this == CREATIVE;
	}
}
