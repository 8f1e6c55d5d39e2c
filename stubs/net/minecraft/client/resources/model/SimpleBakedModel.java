// Stand-in for Minecraft 1.20.1 (net.minecraft.client): a baked model made of fixed quads.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.class_1087;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class SimpleBakedModel implements BakedModel, class_1087 {
	protected final List<BakedQuad> unculledFaces;
	protected final Map<Direction, List<BakedQuad>> culledFaces;
	protected final boolean hasAmbientOcclusion;
	protected final boolean isGui3d;
	protected final boolean usesBlockLight;
	protected final TextureAtlasSprite particleIcon;
	protected final ItemTransforms transforms;
	protected final ItemOverrides overrides;

	public SimpleBakedModel(List<BakedQuad> unculledFaces, Map<Direction, List<BakedQuad>> culledFaces,
							boolean hasAmbientOcclusion, boolean usesBlockLight, boolean isGui3d,
							TextureAtlasSprite particleIcon, ItemTransforms transforms, ItemOverrides overrides) {
		this.unculledFaces = List.copyOf(unculledFaces);
		this.culledFaces = new EnumMap<>(Direction.class);
		for (Direction d : Direction.values()) {
			this.culledFaces.put(d, List.copyOf(culledFaces.getOrDefault(d, List.of())));
		}
		this.hasAmbientOcclusion = hasAmbientOcclusion;
		this.usesBlockLight = usesBlockLight;
		this.isGui3d = isGui3d;
		this.particleIcon = particleIcon;
		this.transforms = transforms;
		this.overrides = overrides;
	}

	public static SimpleBakedModel cube(Map<Direction, TextureAtlasSprite> faces, TextureAtlasSprite particle, boolean unculled) {
		Map<Direction, List<BakedQuad>> culled = new EnumMap<>(Direction.class);
		List<BakedQuad> loose = new ArrayList<>();
		faces.forEach((d, sprite) -> {
			BakedQuad quad = FaceBakery.bakeFullFace(d, sprite);
			if (unculled) loose.add(quad);
			else culled.put(d, List.of(quad));
		});
		return new SimpleBakedModel(loose, culled, true, true, true, particle,
				ItemTransforms.NO_TRANSFORMS, ItemOverrides.EMPTY);
	}

	@Override
	public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
		return side == null ? unculledFaces : culledFaces.get(side);
	}

	@Override
	public boolean m_7541_() {
		return hasAmbientOcclusion;
	}

	@Override
	public boolean m_7539_() {
		return isGui3d;
	}

	@Override
	public boolean m_7547_() {
		return usesBlockLight;
	}

	@Override
	public boolean m_7521_() {
		return false;
	}

	@Override
	public TextureAtlasSprite m_6160_() {
		return particleIcon;
	}

	@Override
	public ItemTransforms m_7442_() {
		return transforms;
	}

	@Override
	public ItemOverrides m_7343_() {
		return overrides;
	}
}
