// Stand-in for Mojang's math library (com.mojang.math): an axis giving rotation quaternions (joml).
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface Axis {
	Axis XN = r -> new Quaternionf().rotationX(-r);
	Axis XP = r -> new Quaternionf().rotationX(r);
	Axis YN = r -> new Quaternionf().rotationY(-r);
	Axis f_252436_ = r -> new Quaternionf().rotationY(r);
	Axis ZN = r -> new Quaternionf().rotationZ(-r);
	Axis f_252403_ = r -> new Quaternionf().rotationZ(r);

	Quaternionf rotation(float radians);

	default Quaternionf m_252977_(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}
}
