// Stand-in for Fabric API (net.fabricmc.fabric.api.client.particle.v1): registers particle providers with the client's particle engine.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_2396;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

	public static ParticleFactoryRegistry getInstance() {
		return INSTANCE;
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> void register(class_2396 type, PendingParticleFactory<T> factory) {
		// Fabric API defers this until the particle engine exists; the stub registers at once.
		Minecraft.m_91087_().particleEngine.register((ParticleType<T>) type, factory::create);
	}

	@FunctionalInterface
	public interface PendingParticleFactory<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
