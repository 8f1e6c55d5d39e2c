// Stand-in for Minecraft 1.20.1 (net.minecraft.core): an immutable block position.
package net.minecraft.core;

import net.minecraft.class_2338;

public class BlockPos extends Vec3i implements class_2338 {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(Vec3i v) {
		this(v.m_123341_(), v.m_123342_(), v.m_123343_());
	}

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos m_7918_(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
	}

	public BlockPos m_7494_() {
		return relative(Direction.UP, 1);
	}

	public BlockPos m_7495_() {
		return relative(Direction.DOWN, 1);
	}

	public BlockPos north() {
		return relative(Direction.NORTH, 1);
	}

	public BlockPos m_121945_(Direction d) {
		return relative(d, 1);
	}

	public BlockPos relative(Direction d, int n) {
		return m_7918_(d.getStepX() * n, d.getStepY() * n, d.getStepZ() * n);
	}

	public BlockPos m_7949_() {
		return this;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + m_123341_() + ", y=" + m_123342_() + ", z=" + m_123343_() + "}";
	}
}
