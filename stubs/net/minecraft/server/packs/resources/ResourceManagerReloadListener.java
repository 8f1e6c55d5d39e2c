// Stand-in for Minecraft 1.20.1 (net.minecraft.server.packs): a reload listener done in one step.
package net.minecraft.server.packs.resources;

@FunctionalInterface
public interface ResourceManagerReloadListener extends PreparableReloadListener {
	void onResourceManagerReload(ResourceManager resourceManager);

	@Override
	default void reload(ResourceManager resourceManager) {
		onResourceManagerReload(resourceManager);
	}
}
