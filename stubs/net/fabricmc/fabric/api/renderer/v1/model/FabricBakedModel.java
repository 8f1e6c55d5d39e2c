// Stand-in for Fabric API (net.fabricmc.fabric.api.renderer.v1.model): a model that emits its quads to a render context.
package net.fabricmc.fabric.api.renderer.v1.model;

import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

public interface FabricBakedModel {
	boolean isVanillaAdapter();

	void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context);
}
