// Stand-in for Minecraft 1.20.1 (net.minecraft.world.phys): an exact position or vector.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

/**
 * Unlike Minecraft's Vec3, there is no equals here, so the same coordinates don't make equal
 * vectors.
 */
public class Vec3 {
	public final double f_82479_;
	public final double y;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.y = y;
		this.f_82481_ = z;
	}

	public static Vec3 atCenterOf(Vec3i pos) {
		return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
	}

	public Vec3 add(double x, double y, double z) {
		return new Vec3(f_82479_ + x, this.y + y, f_82481_ + z);
	}

	@Override
	public String toString() {
		return "(" + f_82479_ + ", " + y + ", " + f_82481_ + ")";
	}
}
