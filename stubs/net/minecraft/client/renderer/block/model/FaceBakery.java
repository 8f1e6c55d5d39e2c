// Stand-in for Minecraft 1.20.1 (net.minecraft.client): bakes model faces into quads in the block vertex layout.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public class FaceBakery {
	private static int[][] corners(Direction face) {
		return switch (face) {
			case DOWN -> new int[][]{{0, 0, 1}, {0, 0, 0}, {1, 0, 0}, {1, 0, 1}};
			case UP -> new int[][]{{0, 1, 0}, {0, 1, 1}, {1, 1, 1}, {1, 1, 0}};
			case NORTH -> new int[][]{{1, 1, 0}, {1, 0, 0}, {0, 0, 0}, {0, 1, 0}};
			case SOUTH -> new int[][]{{0, 1, 1}, {0, 0, 1}, {1, 0, 1}, {1, 1, 1}};
			case WEST -> new int[][]{{0, 1, 0}, {0, 0, 0}, {0, 0, 1}, {0, 1, 1}};
			case EAST -> new int[][]{{1, 1, 1}, {1, 0, 1}, {1, 0, 0}, {1, 1, 0}};
		};
	}

	private static float[] uv(Direction face, float x, float y, float z) {
		return switch (face) {
			case DOWN -> new float[]{x, 16 - z};
			case UP -> new float[]{x, z};
			case NORTH -> new float[]{16 - x, 16 - y};
			case SOUTH -> new float[]{x, 16 - y};
			case WEST -> new float[]{z, 16 - y};
			case EAST -> new float[]{16 - z, 16 - y};
		};
	}

	public static int[] normal(Direction face) {
		return switch (face) {
			case DOWN -> new int[]{0, -1, 0};
			case UP -> new int[]{0, 1, 0};
			case NORTH -> new int[]{0, 0, -1};
			case SOUTH -> new int[]{0, 0, 1};
			case WEST -> new int[]{-1, 0, 0};
			case EAST -> new int[]{1, 0, 0};
		};
	}

	public static int packNormal(float x, float y, float z) {
		return ((int) (x * 127) & 0xFF) | (((int) (y * 127) & 0xFF) << 8) | (((int) (z * 127) & 0xFF) << 16);
	}

	public static BakedQuad bakeFullFace(Direction face, TextureAtlasSprite sprite) {
		return bakeQuad(new float[]{0, 0, 0}, new float[]{16, 16, 16}, face, sprite);
	}

	/**
	 * Unlike Minecraft's bakeQuad, there is no element rotation, model state or face UV here: each
	 * corner's UV comes from its position, the tint index is always -1 and shade is always true.
	 */
	public static BakedQuad bakeQuad(float[] from, float[] to, Direction face, TextureAtlasSprite sprite) {
		int[][] c = corners(face);
		int[] n = normal(face);
		int[] data = new int[4 * BakedQuad.VERTEX_SIZE];
		for (int i = 0; i < 4; i++) {
			int o = i * BakedQuad.VERTEX_SIZE;
			float[] p = new float[3];
			for (int a = 0; a < 3; a++) {
				p[a] = c[i][a] == 0 ? from[a] : to[a];
				data[o + a] = Float.floatToRawIntBits(p[a] / 16);
			}
			float[] uv = uv(face, p[0], p[1], p[2]);
			data[o + 3] = -1;
			data[o + BakedQuad.U_OFFSET] = Float.floatToRawIntBits(sprite.m_118367_(uv[0]));
			data[o + BakedQuad.V_OFFSET] = Float.floatToRawIntBits(sprite.m_118393_(uv[1]));
			data[o + 6] = 0;
			data[o + 7] = packNormal(n[0], n[1], n[2]);
		}
		return new BakedQuad(data, -1, face, sprite, true);
	}
}
