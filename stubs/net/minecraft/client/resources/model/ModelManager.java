// Stand-in for Minecraft 1.20.1 (net.minecraft.client): bakes and holds the block and item models and the atlases.
package net.minecraft.client.resources.model;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ModelManager {
	public static final List<Consumer<Map<ResourceLocation, BakedModel>>> BAKE_MODIFIERS = new ArrayList<>();

	private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
	private Map<ResourceLocation, BakedModel> bakedRegistry = new LinkedHashMap<>();
	private final BlockModelShaper blockModelShaper = new BlockModelShaper(this);
	private BakedModel missingModel;

	public ModelManager() {
		getAtlas(TextureAtlas.f_118259_);
		getAtlas(TextureAtlas.LOCATION_PARTICLES);
		missingModel = cube(List.of(getAtlas(TextureAtlas.f_118259_).missingSprite()), null, false);
	}

	public synchronized TextureAtlas getAtlas(ResourceLocation location) {
		return atlases.computeIfAbsent(location, TextureAtlas::new);
	}

	public BakedModel getMissingModel() {
		return missingModel;
	}

	public BakedModel getModel(ModelResourceLocation location) {
		return bakedRegistry.getOrDefault(location, missingModel);
	}

	public Map<ResourceLocation, BakedModel> getModels() {
		return bakedRegistry;
	}

	public BlockModelShaper getBlockModelShaper() {
		return blockModelShaper;
	}

	public synchronized void bake() {
		Map<ResourceLocation, BakedModel> models = new LinkedHashMap<>();
		Map<ResourceLocation, BakedModel> blockModels = new HashMap<>();
		for (Block block : BuiltInRegistries.f_256975_) {
			ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(block);
			BakedModel model = bakeBlockModel(id);
			blockModels.put(id, model);
			for (BlockState state : block.m_49965_().getPossibleStates()) {
				models.put(BlockModelShaper.stateToModelLocation(id, state), model);
			}
		}
		for (Item item : BuiltInRegistries.ITEM) {
			ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(item);
			BakedModel model = null;
			if (item instanceof BlockItem blockItem) {
				model = blockModels.get(BuiltInRegistries.f_256975_.m_7981_(blockItem.m_40614_()));
			}
			if (model == null) {
				model = cube(List.of(sprite(new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_()))), null, false);
			}
			models.put(new ModelResourceLocation(id, "inventory"), model);
		}
		for (Consumer<Map<ResourceLocation, BakedModel>> modifier : BAKE_MODIFIERS) {
			modifier.accept(models);
		}
		bakedRegistry = models;
		blockModelShaper.rebuildCache();
	}

	private TextureAtlasSprite sprite(ResourceLocation texture) {
		return getAtlas(TextureAtlas.f_118259_).addSprite(texture);
	}

	private BakedModel cube(List<TextureAtlasSprite> textures, TextureAtlasSprite particle, boolean unculled) {
		Map<Direction, TextureAtlasSprite> faces = new EnumMap<>(Direction.class);
		Direction[] order = {Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};
		for (int i = 0; i < order.length; i++) {
			faces.put(order[i], textures.get(i % textures.size()));
		}
		return SimpleBakedModel.cube(faces, particle != null ? particle : textures.get(0), unculled);
	}

	private BakedModel bakeBlockModel(ResourceLocation id) {
		List<TextureAtlasSprite> textures = new ArrayList<>();
		TextureAtlasSprite particle = null;
		String json = "assets/" + id.m_135827_() + "/models/block/" + id.m_135815_() + ".json";
		ClassLoader loader = ModelManager.class.getClassLoader();
		try (InputStream in = loader == null ? null : loader.getResourceAsStream(json)) {
			if (in != null) {
				JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				if (root.has("textures")) {
					for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("textures").entrySet()) {
						String value = e.getValue().getAsString();
						if (value.startsWith("#")) continue;
						TextureAtlasSprite sprite = sprite(new ResourceLocation(value));
						if (e.getKey().equals("particle")) particle = sprite;
						else textures.add(sprite);
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Bad block model " + json, e);
		}
		boolean unculled = !textures.isEmpty();
		if (!unculled) {
			textures.add(particle != null ? particle : sprite(new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_())));
		}
		return cube(textures, particle, unculled);
	}
}
