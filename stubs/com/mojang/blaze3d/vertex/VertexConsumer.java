// Stand-in for Mojang's Blaze3D (com.mojang.blaze3d): a sink for vertices.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.core.Direction;
import org.joml.*;

public interface VertexConsumer {
	VertexConsumer vertex(double x, double y, double z);

	VertexConsumer color(int r, int g, int b, int a);

	VertexConsumer uv(float u, float v);

	VertexConsumer overlayCoords(int overlay);

	VertexConsumer uv2(int light);

	VertexConsumer normal(float x, float y, float z);

	void endVertex();

	default VertexConsumer color(float r, float g, float b, float a) {
		return color((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255));
	}

	default void vertex(float x, float y, float z, float r, float g, float b, float a, float u, float v,
						int overlay, int light, float nx, float ny, float nz) {
		vertex(x, y, z);
		color(r, g, b, a);
		uv(u, v);
		overlayCoords(overlay);
		uv2(light);
		normal(nx, ny, nz);
		endVertex();
	}

	default void putBulkData(PoseStack.Pose pose, BakedQuad quad, float r, float g, float b, int light, int overlay) {
		int[] data = quad.m_111303_();
		Direction dir = quad.m_111306_();
		// A quad with a null direction gets an up normal in this stub; Minecraft's putBulkData
		// reads the normal from the quad's direction, so a null throws there.
		int[] n = dir == null ? new int[]{0, 1, 0} : FaceBakery.normal(dir);
		Vector3f normal = pose.normal().transform(new Vector3f(n[0], n[1], n[2]));
		for (int i = 0; i < 4; i++) {
			int o = i * BakedQuad.VERTEX_SIZE;
			Vector4f pos = pose.pose().transform(new Vector4f(Float.intBitsToFloat(data[o]),
					Float.intBitsToFloat(data[o + 1]), Float.intBitsToFloat(data[o + 2]), 1.0F));
			vertex(pos.x, pos.y, pos.z, r, g, b, 1.0F, Float.intBitsToFloat(data[o + BakedQuad.U_OFFSET]),
					Float.intBitsToFloat(data[o + BakedQuad.V_OFFSET]), overlay, light, normal.x, normal.y, normal.z);
		}
	}
}
