// Stand-in for Mojang's Blaze3D (com.mojang.blaze3d): a stack of pose and normal matrices (joml).
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>();

	public PoseStack() {
		poseStack.add(new Pose(new Matrix4f(), new Matrix3f()));
	}

	public void m_252880_(float x, float y, float z) {
		last().pose.translate(x, y, z);
	}

	public void m_85841_(float x, float y, float z) {
		Pose pose = last();
		pose.pose.scale(x, y, z);
		if (x == y && y == z) {
			if (x < 0.0F) pose.normal.scale(-1.0F);
		} else {
			// Scales normals by the plain reciprocals only; Minecraft's PoseStack also multiplies
			// them by the inverse cube root of the reciprocals' product.
			pose.normal.scale(1.0F / x, 1.0F / y, 1.0F / z);
		}
	}

	public void m_252781_(Quaternionf rotation) {
		Pose pose = last();
		pose.pose.rotate(rotation);
		pose.normal.rotate(rotation);
	}

	public void m_85836_() {
		Pose pose = last();
		poseStack.addLast(new Pose(new Matrix4f(pose.pose), new Matrix3f(pose.normal)));
	}

	public void m_85849_() {
		if (poseStack.size() == 1) throw new IllegalStateException("PoseStack underflow");
		poseStack.removeLast();
	}

	public Pose last() {
		return poseStack.getLast();
	}

	public static final class Pose {
		final Matrix4f pose;
		final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal) {
			this.pose = pose;
			this.normal = normal;
		}

		public Matrix4f pose() {
			return pose;
		}

		public Matrix3f normal() {
			return normal;
		}
	}
}
