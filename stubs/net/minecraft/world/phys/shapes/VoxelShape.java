// Stand-in for Minecraft 1.20.1 (net.minecraft.world.phys.shapes): a block shape held as its boxes.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
	}

	public boolean isEmpty() {
		return boxes.isEmpty();
	}

	public List<AABB> toAabbs() {
		return boxes;
	}

	public AABB bounds() {
		if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
		AABB b = boxes.get(0);
		for (AABB o : boxes) b = b.minmax(o);
		return b;
	}

	public boolean coversFace(Direction face) {
		return coversFaceArea(face, 0, 0, 1, 1);
	}

	public boolean coversFaceArea(Direction face, double a1, double a2, double b1, double b2) {
		final double eps = 1.0E-7;
		for (AABB b : boxes) {
			boolean touches = switch (face) {
				case DOWN -> b.minY <= eps;
				case UP -> b.maxY >= 1 - eps;
				case NORTH -> b.minZ <= eps;
				case SOUTH -> b.maxZ >= 1 - eps;
				case WEST -> b.minX <= eps;
				case EAST -> b.maxX >= 1 - eps;
			};
			if (!touches) continue;
			double lo1, hi1, lo2, hi2;
			if (face.m_122434_() == Direction.Axis.Y) {
				lo1 = b.minX; hi1 = b.maxX; lo2 = b.minZ; hi2 = b.maxZ;
			} else if (face.m_122434_() == Direction.Axis.Z) {
				lo1 = b.minX; hi1 = b.maxX; lo2 = b.minY; hi2 = b.maxY;
			} else {
				lo1 = b.minZ; hi1 = b.maxZ; lo2 = b.minY; hi2 = b.maxY;
			}
			if (lo1 <= a1 + eps && hi1 >= b1 - eps && lo2 <= a2 + eps && hi2 >= b2 - eps) return true;
		}
		return false;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof VoxelShape s && s.boxes.equals(boxes);
	}

	@Override
	public int hashCode() {
		return boxes.hashCode();
	}

	@Override
	public String toString() {
		return "VoxelShape" + boxes;
	}
}
