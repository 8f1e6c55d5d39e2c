// Stand-in for Minecraft 1.20.1 (net.minecraft.world.phys.shapes): making and joining shapes.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.AABB;

public final class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

	private Shapes() {
	}

	public static VoxelShape m_83040_() {
		return EMPTY;
	}

	public static VoxelShape block() {
		return BLOCK;
	}

	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
		if (x1 > x2 || y1 > y2 || z1 > z2) throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
		if (x1 == x2 || y1 == y2 || z1 == z2) return EMPTY;
		return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
	}

	public static VoxelShape or(VoxelShape first, VoxelShape... others) {
		VoxelShape s = first;
		for (VoxelShape o : others) s = m_83113_(s, o, BooleanOp.f_82695_);
		return s;
	}

	public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
		if (op != BooleanOp.f_82695_) throw new UnsupportedOperationException("Only BooleanOp.OR is supported by the stand-in");
		if (a.isEmpty()) return b;
		if (b.isEmpty()) return a;
		// Boxes are appended and only exact duplicates are dropped; Minecraft merges the union
		// into a voxel grid, so its toAabbs can differ.
		List<AABB> boxes = new ArrayList<>(a.toAabbs());
		for (AABB box : b.toAabbs()) {
			if (!boxes.contains(box)) boxes.add(box);
		}
		return new VoxelShape(boxes);
	}
}
