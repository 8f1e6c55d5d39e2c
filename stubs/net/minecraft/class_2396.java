// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): ParticleType (core.particles.ParticleType implements it).
package net.minecraft;

public interface class_2396 {
}
