// Stand-in for Fabric API (net.fabricmc.fabric.api.renderer.v1.render): where a model emits its quads; the stand-in keeps them.
package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.*;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.minecraft.client.renderer.block.model.BakedQuad;

public class RenderContext {
	private final List<BakedQuad> emitted = new ArrayList<>();
	private final QuadEmitter emitter = new QuadEmitter(emitted::add);

	public QuadEmitter getEmitter() {
		return emitter;
	}

	public List<BakedQuad> getEmittedQuads() {
		return Collections.unmodifiableList(emitted);
	}
}
