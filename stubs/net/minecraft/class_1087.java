// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): BakedModel. It extends the SRG BakedModel (the baked
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface class_1087 extends BakedModel, FabricBakedModel {
	// Each intermediary method here and its SRG counterpart default to calling each other, so an
	// implementation must override one of each pair or the call recurses until StackOverflowError;
	// the real BakedModel leaves these abstract.
	default List<class_777> method_4707(class_2680 state, class_2350 side, class_5819 random) {
		return (List) m_213637_((BlockState) state, (Direction) side, (RandomSource) random);
	}

	@Override
	default List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
		return (List) method_4707(state, side, random);
	}

	default boolean method_4708() {
		return m_7541_();
	}

	@Override
	default boolean m_7541_() {
		return method_4708();
	}

	default boolean method_4712() {
		return m_7539_();
	}

	@Override
	default boolean m_7539_() {
		return method_4712();
	}

	default boolean method_24304() {
		return m_7547_();
	}

	@Override
	default boolean m_7547_() {
		return method_24304();
	}

	default boolean method_4713() {
		return m_7521_();
	}

	@Override
	default boolean m_7521_() {
		return method_4713();
	}

	default class_1058 method_4711() {
		return m_6160_();
	}

	@Override
	default TextureAtlasSprite m_6160_() {
		return (TextureAtlasSprite) method_4711();
	}

	default class_809 method_4709() {
		return m_7442_();
	}

	@Override
	default ItemTransforms m_7442_() {
		return (ItemTransforms) method_4709();
	}

	default class_806 method_4710() {
		return m_7343_();
	}

	@Override
	default ItemOverrides m_7343_() {
		return (ItemOverrides) method_4710();
	}

	@Override
	default boolean isVanillaAdapter() {
		return true;
	}

	@Override
	default void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
		QuadEmitter emitter = context.getEmitter();
		for (int i = -1; i < Direction.values().length; i++) {
			Direction side = i < 0 ? null : Direction.values()[i];
			for (BakedQuad quad : m_213637_((BlockState) state, side, (RandomSource) randomSupplier.get())) {
				emitter.fromVanilla(quad, emitter.material(), side);
				emitter.emit();
			}
		}
	}
}
