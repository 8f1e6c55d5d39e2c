// Stand-in for Minecraft 1.20.1 (net.minecraft.core.particles): vanilla particle types, registered on load.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ParticleTypes {
	/**
	 * Only heart is registered here.
	 */
	public static final SimpleParticleType f_123750_ = register("heart");

	private ParticleTypes() {
	}

	private static SimpleParticleType register(String name) {
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, name, new SimpleParticleType(false));
	}
}
