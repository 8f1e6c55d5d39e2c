// Stand-in for Minecraft 1.20.1 (net.minecraft.server.packs): something reloaded with the resources (run in one step here).
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
	void reload(ResourceManager resourceManager);
}
