// Stand-in for Mojang's Blaze3D (com.mojang.blaze3d): a vertex buffer that keeps every vertex written.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferBuilder implements VertexConsumer {
	public static final class Vertex {
		public double x, y, z;
		public int color = -1;
		public float u, v;
		public int overlay, light;
		public float nx, ny, nz;
	}

	private final List<Vertex> vertices = new ArrayList<>();
	private Vertex current = new Vertex();

	public List<Vertex> vertices() {
		return vertices;
	}

	@Override
	public VertexConsumer vertex(double x, double y, double z) {
		current.x = x;
		current.y = y;
		current.z = z;
		return this;
	}

	@Override
	public VertexConsumer color(int r, int g, int b, int a) {
		current.color = (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
		return this;
	}

	@Override
	public VertexConsumer uv(float u, float v) {
		current.u = u;
		current.v = v;
		return this;
	}

	@Override
	public VertexConsumer overlayCoords(int overlay) {
		current.overlay = overlay;
		return this;
	}

	@Override
	public VertexConsumer uv2(int light) {
		current.light = light;
		return this;
	}

	@Override
	public VertexConsumer normal(float x, float y, float z) {
		current.nx = x;
		current.ny = y;
		current.nz = z;
		return this;
	}

	@Override
	public void endVertex() {
		// Each finished vertex is kept as an object in a list, unlike Minecraft's BufferBuilder,
		// which packs vertex bytes into a native buffer.
		vertices.add(current);
		current = new Vertex();
	}
}
