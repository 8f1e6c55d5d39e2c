// Stand-in for Minecraft 1.20.1 (net.minecraft.network.chat): what clicking a piece of chat does.
package net.minecraft.network.chat;

import java.util.Objects;

public class ClickEvent {
	private final Action action;
	private final String value;

	public ClickEvent(Action action, String value) {
		this.action = action;
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ClickEvent c && c.action == action && Objects.equals(c.value, value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(action, value);
	}

	@Override
	public String toString() {
		return "ClickEvent{action=" + action + ", value='" + value + "'}";
	}

	/**
	 * These actions carry no serialized name or server-allowed flag here, unlike the game's enum.
	 */
	public enum Action {
		OPEN_URL, OPEN_FILE, RUN_COMMAND, SUGGEST_COMMAND, CHANGE_PAGE, COPY_TO_CLIPBOARD
	}
}
