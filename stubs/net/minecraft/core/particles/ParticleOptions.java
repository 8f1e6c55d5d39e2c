// Stand-in for Minecraft 1.20.1 (net.minecraft.core.particles): what a spawned particle is made of.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
