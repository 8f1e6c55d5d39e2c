// Stand-in for Minecraft 1.20.1 (net.minecraft.client): an unbaked model box.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
	private final int texU, texV;
	private final float x, y, z, w, h, d;
	private final CubeDeformation grow;

	CubeDefinition(int texU, int texV, float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
		this.texU = texU;
		this.texV = texV;
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
		this.h = h;
		this.d = d;
		this.grow = grow;
	}

	public ModelPart.Cube bake(int texWidth, int texHeight) {
		return new ModelPart.Cube(texU, texV, x, y, z, w, h, d, grow.growX, grow.growY, grow.growZ, texWidth, texHeight);
	}
}
