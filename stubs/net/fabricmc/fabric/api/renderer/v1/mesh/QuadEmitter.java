// Stand-in for Fabric API (net.fabricmc.fabric.api.renderer.v1.mesh): builds one quad at a time and emits it.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.minecraft.class_2350;
import net.minecraft.class_777;
import net.minecraft.client.renderer.block.model.BakedQuad;

public class QuadEmitter {
	private final Consumer<BakedQuad> output;
	private int[] vertices = new int[4 * BakedQuad.VERTEX_SIZE];
	private BakedQuad source;
	private RenderMaterial material = RenderMaterial.STANDARD;

	public QuadEmitter(Consumer<BakedQuad> output) {
		this.output = output;
	}

	public RenderMaterial material() {
		return material;
	}

	/**
	 * The cullFace argument is ignored here, whereas Fabric API stores it as the quad's cull face.
	 */
	public QuadEmitter fromVanilla(class_777 quad, RenderMaterial material, class_2350 cullFace) {
		this.source = (BakedQuad) quad;
		this.vertices = source.m_111303_().clone();
		this.material = material;
		return this;
	}

	public QuadEmitter uv(int vertexIndex, float u, float v) {
		vertices[vertexIndex * BakedQuad.VERTEX_SIZE + BakedQuad.U_OFFSET] = Float.floatToRawIntBits(u);
		vertices[vertexIndex * BakedQuad.VERTEX_SIZE + BakedQuad.V_OFFSET] = Float.floatToRawIntBits(v);
		return this;
	}

	public QuadEmitter emit() {
		if (source == null) throw new IllegalStateException("Nothing to emit: no quad was put into the emitter");
		output.accept(new BakedQuad(vertices.clone(), source.m_111305_(), source.m_111306_(), source.m_173410_(), source.m_111307_()));
		source = null;
		return this;
	}
}
