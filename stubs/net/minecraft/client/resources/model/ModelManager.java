// Stand-in for Minecraft 1.20.1 (net.minecraft.client): bakes and holds the block and item models and the atlases.
package net.minecraft.client.resources.model;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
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
		missingModel = cube(getAtlas(TextureAtlas.f_118259_).missingSprite());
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
		Map<ResourceLocation, BakedModel> baked = new HashMap<>();
		for (Block block : BuiltInRegistries.f_256975_) {
			ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(block);
			JsonObject definition = ResourceManager.json("assets/" + id.m_135827_() + "/blockstates/" + id.m_135815_() + ".json");
			// Only a minecraft block without a blockstate file gets a plain cube of block/<path>,
			// other namespaces the missing model; Minecraft gives every block without a blockstate
			// file the missing model.
			BakedModel plain = definition == null && id.m_135827_().equals("minecraft") ? cube(sprite(new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_()))) : missingModel;
			for (BlockState state : block.m_49965_().getPossibleStates()) {
				ModelResourceLocation location = BlockModelShaper.stateToModelLocation(id, state);
				BakedModel model = definition == null ? plain : variant(definition.getAsJsonObject("variants"), location.m_119448_(), baked);
				models.put(location, model);
				if (state == block.m_49966_()) blockModels.put(id, model);
			}
		}
		// Minecraft reads each item's model from its models/item JSON file; here a block item
		// reuses its block's default-state model and other items get a cube of item/<path>.
		for (Item item : BuiltInRegistries.ITEM) {
			ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(item);
			BakedModel model = null;
			if (item instanceof BlockItem blockItem) {
				model = blockModels.get(BuiltInRegistries.f_256975_.m_7981_(blockItem.m_40614_()));
			}
			if (model == null) {
				model = cube(sprite(new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_())));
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

	private BakedModel cube(TextureAtlasSprite sprite) {
		Map<Direction, TextureAtlasSprite> faces = new EnumMap<>(Direction.class);
		for (Direction d : Direction.values()) faces.put(d, sprite);
		return SimpleBakedModel.cube(faces, sprite, false);
	}

	private BakedModel variant(JsonObject variants, String stateVariant, Map<ResourceLocation, BakedModel> baked) {
		List<String> values = List.of(stateVariant.split(","));
		for (Map.Entry<String, JsonElement> e : variants.entrySet()) {
			if (values.containsAll(Arrays.stream(e.getKey().split(",")).filter(c -> !c.isEmpty()).toList())) {
				return baked.computeIfAbsent(new ResourceLocation(e.getValue().getAsJsonObject().get("model").getAsString()), this::bakeBlockModel);
			}
		}
		return missingModel;
	}

	/**
	 * Only elements, faces and textures are read: the parent chain, face uv, rotation and tint
	 * index are ignored, though Minecraft's model loader applies them.
	 */
	private BakedModel bakeBlockModel(ResourceLocation id) {
		JsonObject root = ResourceManager.json("assets/" + id.m_135827_() + "/models/" + id.m_135815_() + ".json");
		if (root == null) return missingModel;
		JsonObject textures = root.has("textures") ? root.getAsJsonObject("textures") : new JsonObject();
		List<BakedQuad> unculled = new ArrayList<>();
		Map<Direction, List<BakedQuad>> culled = new EnumMap<>(Direction.class);
		for (JsonElement element : root.has("elements") ? root.getAsJsonArray("elements") : new JsonArray()) {
			JsonObject e = element.getAsJsonObject();
			float[] from = vector(e.getAsJsonArray("from")), to = vector(e.getAsJsonArray("to"));
			Map<Direction, JsonObject> faces = new EnumMap<>(Direction.class);
			e.getAsJsonObject("faces").entrySet().forEach(f -> faces.put(direction(f.getKey()), f.getValue().getAsJsonObject()));
			faces.forEach((d, face) -> {
				BakedQuad quad = FaceBakery.bakeQuad(from, to, d, texture(textures, face.get("texture").getAsString()));
				if (face.has("cullface")) culled.computeIfAbsent(direction(face.get("cullface").getAsString()), k -> new ArrayList<>()).add(quad);
				else unculled.add(quad);
			});
		}
		return new SimpleBakedModel(unculled, culled, true, true, true, texture(textures, "#particle"), ItemTransforms.NO_TRANSFORMS, ItemOverrides.EMPTY);
	}

	private static Direction direction(String name) {
		return Direction.valueOf(name.toUpperCase(Locale.ROOT));
	}

	private static float[] vector(JsonArray a) {
		return new float[]{a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat()};
	}

	private TextureAtlasSprite texture(JsonObject textures, String name) {
		while (name.startsWith("#")) {
			if (!textures.has(name.substring(1))) return getAtlas(TextureAtlas.f_118259_).missingSprite();
			name = textures.get(name.substring(1)).getAsString();
		}
		return sprite(new ResourceLocation(name));
	}
}
