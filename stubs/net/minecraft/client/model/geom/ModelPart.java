// Stand-in for Minecraft 1.20.1 (net.minecraft.client): a posed model part with its cubes and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.Stream;
import org.joml.*;

public final class ModelPart {
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	public float xScale = 1.0F;
	public float yScale = 1.0F;
	public float zScale = 1.0F;
	public boolean visible = true;
	public boolean skipDraw;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void setInitialPose(PartPose pose) {
		this.initialPose = pose;
	}

	public void m_233569_() {
		loadPose(initialPose);
	}

	public void loadPose(PartPose pose) {
		x = pose.x;
		y = pose.y;
		z = pose.z;
		xRot = pose.xRot;
		yRot = pose.yRot;
		zRot = pose.zRot;
		xScale = 1.0F;
		yScale = 1.0F;
		zScale = 1.0F;
	}

	public boolean hasChild(String name) {
		return children.containsKey(name);
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null) throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
	}

	public void offsetPos(Vector3f v) {
		x += v.x();
		y += v.y();
		z += v.z();
	}

	public void offsetRotation(Vector3f v) {
		xRot += v.x();
		yRot += v.y();
		zRot += v.z();
	}

	public void offsetScale(Vector3f v) {
		xScale += v.x();
		yScale += v.y();
		zScale += v.z();
	}

	public void translateAndRotate(PoseStack poseStack) {
		poseStack.m_252880_(x / 16.0F, y / 16.0F, z / 16.0F);
		if (xRot != 0.0F || yRot != 0.0F || zRot != 0.0F) {
			poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		}
		if (xScale != 1.0F || yScale != 1.0F || zScale != 1.0F) {
			poseStack.m_85841_(xScale, yScale, zScale);
		}
	}

	public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
		m_104306_(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
						  float r, float g, float b, float a) {
		if (!visible || (cubes.isEmpty() && children.isEmpty())) return;
		poseStack.m_85836_();
		translateAndRotate(poseStack);
		if (!skipDraw) {
			for (Cube cube : cubes) {
				cube.compile(poseStack.last(), consumer, light, overlay, r, g, b, a);
			}
		}
		for (ModelPart child : children.values()) {
			child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
		}
		poseStack.m_85849_();
	}

	public static class Cube {
		private final List<float[][]> polygons = new ArrayList<>();
		private final List<Vector3f> normals = new ArrayList<>();
		public final float minX, minY, minZ, maxX, maxY, maxZ;

		/**
		 * No mirror flag is taken, so faces are never flipped; Minecraft's Cube can mirror its
		 * texture horizontally.
		 */
		public Cube(int texU, int texV, float x, float y, float z, float w, float h, float d,
					float growX, float growY, float growZ, float texW, float texH) {
			minX = x - growX;
			minY = y - growY;
			minZ = z - growZ;
			maxX = x + w + growX;
			maxY = y + h + growY;
			maxZ = z + d + growZ;
			float[] c000 = {minX, minY, minZ}, c100 = {maxX, minY, minZ}, c110 = {maxX, maxY, minZ}, c010 = {minX, maxY, minZ};
			float[] c001 = {minX, minY, maxZ}, c101 = {maxX, minY, maxZ}, c111 = {maxX, maxY, maxZ}, c011 = {minX, maxY, maxZ};
			float u0 = texU, u1 = u0 + d, u2 = u1 + w, u3 = u2 + d, u4 = u3 + w;
			float v0 = texV, v1 = v0 + d, v2 = v1 + h;
			face(new float[][]{c101, c001, c000, c100}, u1, v0, u2, v1, texW, texH, 0, -1, 0);
			face(new float[][]{c110, c010, c011, c111}, u2, v1, u3, v0, texW, texH, 0, 1, 0);
			face(new float[][]{c000, c001, c011, c010}, u0, v1, u1, v2, texW, texH, -1, 0, 0);
			face(new float[][]{c100, c000, c010, c110}, u1, v1, u2, v2, texW, texH, 0, 0, -1);
			face(new float[][]{c101, c100, c110, c111}, u2, v1, u3, v2, texW, texH, 1, 0, 0);
			face(new float[][]{c001, c101, c111, c011}, u3, v1, u4, v2, texW, texH, 0, 0, 1);
		}

		private void face(float[][] corners, float ua, float va, float ub, float vb, float texW, float texH,
						  float nx, float ny, float nz) {
			float[][] uv = {{ub, va}, {ua, va}, {ua, vb}, {ub, vb}};
			float[][] polygon = new float[4][];
			for (int i = 0; i < 4; i++) {
				polygon[i] = new float[]{corners[i][0], corners[i][1], corners[i][2], uv[i][0] / texW, uv[i][1] / texH};
			}
			polygons.add(polygon);
			normals.add(new Vector3f(nx, ny, nz));
		}

		public void compile(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay,
							float r, float g, float b, float a) {
			for (int p = 0; p < polygons.size(); p++) {
				Vector3f n = pose.normal().transform(new Vector3f(normals.get(p)));
				for (float[] v : polygons.get(p)) {
					Vector4f pos = pose.pose().transform(new Vector4f(v[0] / 16.0F, v[1] / 16.0F, v[2] / 16.0F, 1.0F));
					consumer.vertex(pos.x(), pos.y(), pos.z(), r, g, b, a, v[3], v[4], overlay, light, n.x(), n.y(), n.z());
				}
			}
		}
	}
}
