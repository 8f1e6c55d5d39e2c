// Stand-in for Minecraft 1.20.1 (net.minecraft.client): bakes model faces into quads in the block vertex layout.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public class FaceBakery {
	private static float[][] corners(Direction face) {
		return switch (face) {
			case DOWN -> new float[][]{{0, 0, 1, 0, 16}, {0, 0, 0, 0, 0}, {1, 0, 0, 16, 0}, {1, 0, 1, 16, 16}};
			case UP -> new float[][]{{0, 1, 0, 0, 0}, {0, 1, 1, 0, 16}, {1, 1, 1, 16, 16}, {1, 1, 0, 16, 0}};
			case NORTH -> new float[][]{{1, 1, 0, 0, 0}, {1, 0, 0, 0, 16}, {0, 0, 0, 16, 16}, {0, 1, 0, 16, 0}};
			case SOUTH -> new float[][]{{0, 1, 1, 0, 0}, {0, 0, 1, 0, 16}, {1, 0, 1, 16, 16}, {1, 1, 1, 16, 0}};
			case WEST -> new float[][]{{0, 1, 0, 0, 0}, {0, 0, 0, 0, 16}, {0, 0, 1, 16, 16}, {0, 1, 1, 16, 0}};
			case EAST -> new float[][]{{1, 1, 1, 0, 0}, {1, 0, 1, 0, 16}, {1, 0, 0, 16, 16}, {1, 1, 0, 16, 0}};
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
		float[][] c = corners(face);
		int[] n = normal(face);
		int[] data = new int[4 * BakedQuad.VERTEX_SIZE];
		for (int i = 0; i < 4; i++) {
			int o = i * BakedQuad.VERTEX_SIZE;
			data[o] = Float.floatToRawIntBits(c[i][0]);
			data[o + 1] = Float.floatToRawIntBits(c[i][1]);
			data[o + 2] = Float.floatToRawIntBits(c[i][2]);
			data[o + 3] = -1;
			data[o + BakedQuad.U_OFFSET] = Float.floatToRawIntBits(sprite.m_118367_(c[i][3]));
			data[o + BakedQuad.V_OFFSET] = Float.floatToRawIntBits(sprite.m_118393_(c[i][4]));
			data[o + 6] = 0;
			data[o + 7] = packNormal(n[0], n[1], n[2]);
		}
		return new BakedQuad(data, -1, face, sprite, true);
	}
}
