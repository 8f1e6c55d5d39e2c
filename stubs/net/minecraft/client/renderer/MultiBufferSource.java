// Stand-in for Minecraft 1.20.1 (net.minecraft.client): hands out one vertex buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

		@Override
		public BufferBuilder getBuffer(RenderType renderType) {
			return buffers.computeIfAbsent(renderType, t -> new BufferBuilder());
		}

		public Map<RenderType, BufferBuilder> buffers() {
			return buffers;
		}
	}
}
