// Stand-in for Minecraft 1.20.1 (net.minecraft.client): the client side of a level, in memory; its particles go to the client's engine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	@Override
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Minecraft first filters by particle setting and distance.
		super.m_7106_(options, x, y, z, xSpeed, ySpeed, zSpeed);
		ParticleEngine engine = Minecraft.m_91087_().particleEngine;
		if (engine.level() == this) {
			engine.createParticle(options, x, y, z, xSpeed, ySpeed, zSpeed);
		}
	}
}
