// Stand-in for Minecraft 1.20.1 (net.minecraft.core.particles): a registered kind of particle.
package net.minecraft.core.particles;

import net.minecraft.class_2396;

public abstract class ParticleType<T extends ParticleOptions> implements class_2396 {
	private final boolean overrideLimiter;

	protected ParticleType(boolean overrideLimiter) {
		this.overrideLimiter = overrideLimiter;
	}
}
