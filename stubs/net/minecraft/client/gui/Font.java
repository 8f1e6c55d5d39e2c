// Stand-in for Minecraft 1.20.1 (net.minecraft.client): the text renderer, 6 pixels a character.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.ResourceLocation;
import org.joml.*;

public class Font {
	public static final ResourceLocation DEFAULT_FONT = new ResourceLocation("default");
	public final int lineHeight = 9;

	public int width(String text) {
		return text.length() * 6;
	}

	public void drawInBatch(String text, float x, float y, int color, Matrix4f pose, MultiBufferSource buffer, int light) {
		VertexConsumer consumer = buffer.getBuffer(RenderType.text(DEFAULT_FONT));
		for (int i = 0; i < text.length(); i++) {
			float x0 = x + i * 6;
			float[][] corners = {{x0, y}, {x0, y + 8}, {x0 + 5, y + 8}, {x0 + 5, y}};
			for (float[] c : corners) {
				Vector4f p = pose.transform(new Vector4f(c[0], c[1], 0, 1));
				// Every character is a bare 5-by-8 quad sampling uv 0,0, while Minecraft draws
				// each glyph's own texture.
				consumer.vertex(p.x, p.y, p.z).color(color >> 16 & 0xFF, color >> 8 & 0xFF, color & 0xFF, 0xFF)
						.uv(0, 0).uv2(light);
				consumer.endVertex();
			}
		}
	}
}
