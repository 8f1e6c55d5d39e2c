// Stand-in for Minecraft 1.20.1 (net.minecraft.util): a seeded random number source.
package net.minecraft.util;

import java.util.Random;
import net.minecraft.class_5819;

public interface RandomSource extends class_5819 {
	static RandomSource m_216327_() {
		return new Seeded(new Random().nextLong());
	}

	static RandomSource create(long seed) {
		return new Seeded(seed);
	}

	void setSeed(long seed);

	int nextInt();

	int m_188503_(int bound);

	long nextLong();

	boolean m_188499_();

	float m_188501_();

	double m_188500_();

	double nextGaussian();

	default int m_216332_(int min, int max) {
		return min + m_188503_(max - min + 1);
	}

	final class Seeded implements RandomSource {
		private final Random random;

		Seeded(long seed) {
			this.random = new Random(seed);
		}

		@Override
		public void setSeed(long seed) {
			random.setSeed(seed);
		}

		@Override
		public int nextInt() {
			return random.nextInt();
		}

		@Override
		public int m_188503_(int bound) {
			if (bound <= 0) throw new IllegalArgumentException("Bound must be positive");
			return random.nextInt(bound);
		}

		@Override
		public long nextLong() {
			return random.nextLong();
		}

		@Override
		public boolean m_188499_() {
			return random.nextBoolean();
		}

		@Override
		public float m_188501_() {
			return random.nextFloat();
		}

		@Override
		public double m_188500_() {
			return random.nextDouble();
		}

		@Override
		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}
