// Stand-in for Minecraft 1.20.1 (net.minecraft.client): a texture atlas laying 16x16 sprites out on a grid.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
	public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation LOCATION_PARTICLES = new ResourceLocation("textures/atlas/particles.png");
	public static final int SIZE = 4096;
	private static final int CELL = 16;

	private final ResourceLocation location;
	private final Map<ResourceLocation, TextureAtlasSprite> sprites = new LinkedHashMap<>();
	private final TextureAtlasSprite missing;

	public TextureAtlas(ResourceLocation location) {
		this.location = location;
		this.missing = addSprite(new ResourceLocation("missingno"));
	}

	public ResourceLocation location() {
		return location;
	}

	public synchronized TextureAtlasSprite addSprite(ResourceLocation name) {
		TextureAtlasSprite sprite = sprites.get(name);
		if (sprite == null) {
			int index = sprites.size();
			int cols = SIZE / CELL;
			sprite = new TextureAtlasSprite(location, new SpriteContents(name, CELL, CELL), SIZE, SIZE,
					(index % cols) * CELL, (index / cols) * CELL);
			sprites.put(name, sprite);
		}
		return sprite;
	}

	/**
	 * Unlike Minecraft, which looks up only the sprites stitched at reload, this adds a missing
	 * name on first use if its png is on the classpath.
	 */
	public synchronized TextureAtlasSprite getSprite(ResourceLocation name) {
		TextureAtlasSprite sprite = sprites.get(name);
		if (sprite != null) return sprite;
		String png = "assets/" + name.m_135827_() + "/textures/" + name.m_135815_() + ".png";
		ClassLoader loader = TextureAtlas.class.getClassLoader();
		if (loader != null && loader.getResource(png) != null) {
			return addSprite(name);
		}
		return missing;
	}

	public TextureAtlasSprite missingSprite() {
		return missing;
	}

	public synchronized Map<ResourceLocation, TextureAtlasSprite> getSprites() {
		return Map.copyOf(sprites);
	}
}
