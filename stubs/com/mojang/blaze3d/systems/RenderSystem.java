// Stand-in for Mojang's Blaze3D (com.mojang.blaze3d): render state; the shader colour is kept.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};

	private RenderSystem() {
	}

	/**
	 * No render-thread check here, unlike Blaze3D.
	 */
	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}
}
