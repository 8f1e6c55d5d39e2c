// Stand-in for Minecraft Forge 47 (net.minecraftforge.eventbus): base class of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
	/**
	 * Never set in this stub, so always false, unlike Forge.
	 */
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}
}
