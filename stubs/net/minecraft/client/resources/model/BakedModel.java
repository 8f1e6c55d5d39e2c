// Stand-in for Minecraft 1.20.1 with Forge 47 (net.minecraft.client): a baked block/item model yielding quads.
package net.minecraft.client.resources.model;

import java.util.List;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public interface BakedModel {
	List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random);

	boolean m_7541_();

	boolean m_7539_();

	boolean m_7547_();

	boolean m_7521_();

	TextureAtlasSprite m_6160_();

	ItemTransforms m_7442_();

	ItemOverrides m_7343_();

	default List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random, ModelData data, RenderType renderType) {
		return m_213637_(state, side, random);
	}

	default ModelData getModelData(BlockAndTintGetter level, BlockPos pos, BlockState state, ModelData modelData) {
		return modelData;
	}
}
