// Stand-in for Minecraft 1.20.1 (net.minecraft.client): particle providers by type, and the live particles it ticks.
package net.minecraft.client.particle;

import com.google.gson.*;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	static class MutableSpriteSet implements SpriteSet {
		private final List<TextureAtlasSprite> sprites = new ArrayList<>();

		@Override
		public TextureAtlasSprite get(int age, int lifetime) {
			// The index is clamped to the last sprite and lifetime floored at 1; Minecraft's
			// version divides by lifetime with neither guard.
			return sprites.get(Math.min(sprites.size() - 1, age * (sprites.size() - 1) / Math.max(1, lifetime)));
		}

		@Override
		public TextureAtlasSprite get(RandomSource random) {
			return sprites.get(random.m_188503_(sprites.size()));
		}
	}

	private final TextureAtlas atlas;
	private final Map<ResourceLocation, ParticleProvider<?>> providers = new LinkedHashMap<>();
	public final List<Particle> particles = new ArrayList<>();
	private ClientLevel level;

	public ParticleEngine(TextureAtlas particleAtlas) {
		this.atlas = particleAtlas;
	}

	public ClientLevel level() {
		return level;
	}

	public void setLevel(ClientLevel level) {
		this.level = level;
		particles.clear();
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
		providers.put(BuiltInRegistries.PARTICLE_TYPE.m_7981_(type), provider);
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.m_7981_(type);
		MutableSpriteSet sprites = new MutableSpriteSet();
		sprites.sprites.addAll(loadSprites(id));
		providers.put(id, registration.create(sprites));
	}

	private List<TextureAtlasSprite> loadSprites(ResourceLocation id) {
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		JsonObject root = ResourceManager.json("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json");
		for (JsonElement e : root == null ? new JsonArray() : root.getAsJsonArray("textures")) {
			ResourceLocation texture = new ResourceLocation(e.getAsString());
			sprites.add(atlas.addSprite(new ResourceLocation(texture.m_135827_(), "particle/" + texture.m_135815_())));
		}
		if (sprites.isEmpty()) sprites.add(atlas.missingSprite());
		return sprites;
	}

	public Map<ResourceLocation, ParticleProvider<?>> getProviders() {
		return providers;
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(BuiltInRegistries.PARTICLE_TYPE.m_7981_(options.getType()));
		if (provider == null) return null;
		Particle particle = provider.m_6966_(options, level, x, y, z, xd, yd, zd);
		if (particle != null) add(particle);
		return particle;
	}

	public void add(Particle particle) {
		// Adds at once with no cap; Minecraft queues new particles until the next tick and caps
		// each render type's count.
		particles.add(particle);
	}

	public void tick() {
		for (Particle particle : List.copyOf(particles)) {
			particle.m_5989_();
		}
		particles.removeIf(p -> !p.isAlive());
	}
}
