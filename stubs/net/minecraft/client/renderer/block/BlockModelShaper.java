// Stand-in for Minecraft 1.20.1 (net.minecraft.client): block state to baked model lookup.
package net.minecraft.client.renderer.block;

import java.util.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelShaper {
	private final ModelManager modelManager;
	private final Map<BlockState, BakedModel> modelByStateCache = new HashMap<>();

	public BlockModelShaper(ModelManager modelManager) {
		this.modelManager = modelManager;
	}

	public BakedModel m_110893_(BlockState state) {
		BakedModel model = modelByStateCache.get(state);
		return model != null ? model : modelManager.getMissingModel();
	}

	public void rebuildCache() {
		modelByStateCache.clear();
		for (Block block : BuiltInRegistries.f_256975_) {
			ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(block);
			for (BlockState state : block.m_49965_().getPossibleStates()) {
				modelByStateCache.put(state, modelManager.getModel(stateToModelLocation(id, state)));
			}
		}
	}

	public static ModelResourceLocation stateToModelLocation(BlockState state) {
		return stateToModelLocation(BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()), state);
	}

	public static ModelResourceLocation stateToModelLocation(ResourceLocation id, BlockState state) {
		Map<String, String> values = new java.util.TreeMap<>();
		// Each property value is written as its toString() in lower case, whereas Minecraft writes
		// the value through the property's own getName(value).
		state.m_61148_().forEach((p, v) -> values.put(p.m_61708_(), String.valueOf(v).toLowerCase(Locale.ROOT)));
		StringJoiner variant = new StringJoiner(",");
		values.forEach((k, v) -> variant.add(k + "=" + v));
		return new ModelResourceLocation(id, variant.toString());
	}
}
