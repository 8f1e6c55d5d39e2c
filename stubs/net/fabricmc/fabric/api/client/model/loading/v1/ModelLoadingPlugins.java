// Stand-in for Fabric API (model loading, its inner part): runs the registered plugins on each bake.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1087;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;

final class ModelLoadingPlugins {
	private static final List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

	private ModelLoadingPlugins() {
	}

	static void register(ModelLoadingPlugin plugin) {
		if (PLUGINS.isEmpty()) ModelManager.BAKE_MODIFIERS.add(ModelLoadingPlugins::afterBake);
		PLUGINS.add(plugin);
	}

	private static void afterBake(Map<ResourceLocation, BakedModel> models) {
		Event<ModelModifier.AfterBake> afterBake = new Event<>();
		for (ModelLoadingPlugin plugin : PLUGINS) plugin.onInitializeModelLoader(() -> afterBake);
		for (Map.Entry<ResourceLocation, BakedModel> entry : models.entrySet()) {
			ResourceLocation id = entry.getKey();
			class_1087 model = (class_1087) entry.getValue();
			for (ModelModifier.AfterBake modifier : afterBake.listeners()) {
				model = modifier.modifyModelAfterBake(model, () -> id);
			}
			entry.setValue(model);
		}
	}
}
