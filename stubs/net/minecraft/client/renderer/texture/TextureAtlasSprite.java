// Stand-in for Minecraft 1.20.1 (net.minecraft.client): a sprite placed on a texture atlas, with its UV bounds.
package net.minecraft.client.renderer.texture;

import net.minecraft.class_1058;
import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite implements class_1058 {
	private final SpriteContents contents;
	private final float u0;
	private final float u1;
	private final float v0;
	private final float v1;

	/**
	 * The atlas location argument is dropped here; Minecraft's sprite keeps it and returns it from
	 * atlasLocation().
	 */
	public TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents, int atlasWidth, int atlasHeight, int x, int y) {
		this.contents = contents;
		this.u0 = (float) x / atlasWidth;
		this.u1 = (float) (x + contents.width()) / atlasWidth;
		this.v0 = (float) y / atlasHeight;
		this.v1 = (float) (y + contents.height()) / atlasHeight;
	}

	public SpriteContents m_245424_() {
		return contents;
	}

	public float m_118409_() {
		return u0;
	}

	public float m_118410_() {
		return u1;
	}

	public float m_118411_() {
		return v0;
	}

	public float m_118412_() {
		return v1;
	}

	public float m_118367_(double u) {
		return u0 + (u1 - u0) * (float) u / 16.0F;
	}

	public float m_118393_(double v) {
		return v0 + (v1 - v0) * (float) v / 16.0F;
	}

	@Override
	public String toString() {
		return "TextureAtlasSprite{contents='" + contents + "', u0=" + u0 + ", u1=" + u1 + ", v0=" + v0 + ", v1=" + v1 + "}";
	}
}
