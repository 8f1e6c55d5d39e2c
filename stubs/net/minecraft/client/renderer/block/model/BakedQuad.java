// Stand-in for Minecraft 1.20.1 (net.minecraft.client): one baked model face with packed vertex data.
package net.minecraft.client.renderer.block.model;

import net.minecraft.class_777;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public class BakedQuad implements class_777 {
	public static final int VERTEX_SIZE = 8;
	public static final int U_OFFSET = 4;
	public static final int V_OFFSET = 5;

	protected final int[] vertices;
	protected final int tintIndex;
	protected final Direction direction;
	protected final TextureAtlasSprite sprite;
	private final boolean shade;

	public BakedQuad(int[] vertices, int tintIndex, Direction direction, TextureAtlasSprite sprite, boolean shade) {
		this.vertices = vertices;
		this.tintIndex = tintIndex;
		this.direction = direction;
		this.sprite = sprite;
		this.shade = shade;
	}

	public int[] m_111303_() {
		return vertices;
	}

	public TextureAtlasSprite m_173410_() {
		return sprite;
	}

	public int m_111305_() {
		return tintIndex;
	}

	public Direction m_111306_() {
		return direction;
	}

	public boolean m_111307_() {
		return shade;
	}
}
