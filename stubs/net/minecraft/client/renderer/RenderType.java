// Stand-in for Minecraft 1.20.1 (net.minecraft.client): render types, told apart by name and texture.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft, whose render types also carry vertex format, draw mode and GL state, these are
 * only a name plus an optional texture, with one instance per pair.
 */
public class RenderType {
	private static final Map<String, RenderType> TYPES = new ConcurrentHashMap<>();
	private static final RenderType SOLID = of("solid", null);
	private static final RenderType CUTOUT_MIPPED = of("cutout_mipped", null);
	private static final RenderType CUTOUT = of("cutout", null);
	private static final RenderType TRANSLUCENT = of("translucent", null);

	private final String name;
	private final ResourceLocation texture;

	protected RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	private static RenderType of(String name, ResourceLocation texture) {
		return TYPES.computeIfAbsent(name + "[" + texture + "]", k -> new RenderType(name, texture));
	}

	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		return of("entity_cutout_no_cull", texture);
	}

	public static RenderType entityCutout(ResourceLocation texture) {
		return of("entity_cutout", texture);
	}

	public static RenderType text(ResourceLocation texture) {
		return of("text", texture);
	}

	public String name() {
		return name;
	}

	public ResourceLocation texture() {
		return texture;
	}

	@Override
	public String toString() {
		return texture == null ? name : name + "[" + texture + "]";
	}
}
