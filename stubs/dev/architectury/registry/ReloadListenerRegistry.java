// Stand-in for Architectury API 9 (dev.architectury.registry): listeners run on every resource reload.
package dev.architectury.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.PreparableReloadListener;

public final class ReloadListenerRegistry {
	private ReloadListenerRegistry() {
	}

	public static void register(PackType type, PreparableReloadListener listener) {
		// Throws for server data here; Architectury registers those listeners too.
		if (type != PackType.CLIENT_RESOURCES) throw new UnsupportedOperationException("The stand-in reloads no server data");
		Minecraft.m_91087_().registerReloadListener(listener);
	}
}
