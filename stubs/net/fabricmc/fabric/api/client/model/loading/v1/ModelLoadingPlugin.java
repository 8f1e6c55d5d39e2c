// Stand-in for Fabric API (net.fabricmc.fabric.api.client.model.loading.v1): a plugin run at every model bake.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.fabricmc.fabric.api.event.Event;

@FunctionalInterface
public interface ModelLoadingPlugin {
	void onInitializeModelLoader(Context pluginContext);

	static void register(ModelLoadingPlugin plugin) {
		ModelLoadingPlugins.register(plugin);
	}

	interface Context {
		Event<ModelModifier.AfterBake> modifyModelAfterBake();
	}
}
