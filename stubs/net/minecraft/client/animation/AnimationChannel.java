// Stand-in for Minecraft 1.20.1 (net.minecraft.client): keyframes for one target (position, rotation, scale) of a bone.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public interface Interpolation {
		Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int prev, int next, float scale);
	}

	public static class Targets {
		public static final Target POSITION = ModelPart::offsetPos;
		public static final Target ROTATION = ModelPart::offsetRotation;
		public static final Target SCALE = ModelPart::offsetScale;
	}

	public static class Interpolations {
		public static final Interpolation LINEAR = (dest, alpha, keyframes, prev, next, scale) -> {
			Vector3f a = keyframes[prev].target();
			Vector3f b = keyframes[next].target();
			return a.lerp(b, alpha, dest).mul(scale);
		};

		public static final Interpolation CATMULLROM = (dest, alpha, keyframes, prev, next, scale) -> {
			Vector3f p0 = keyframes[Math.max(0, prev - 1)].target();
			Vector3f p1 = keyframes[prev].target();
			Vector3f p2 = keyframes[next].target();
			Vector3f p3 = keyframes[Math.min(keyframes.length - 1, next + 1)].target();
			return dest.set(catmullrom(alpha, p0.x(), p1.x(), p2.x(), p3.x()) * scale,
					catmullrom(alpha, p0.y(), p1.y(), p2.y(), p3.y()) * scale,
					catmullrom(alpha, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
		};

		private static float catmullrom(float t, float p0, float p1, float p2, float p3) {
			return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t
					+ (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
		}
	}
}
