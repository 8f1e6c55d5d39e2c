// Stand-in for Minecraft 1.20.1 (net.minecraft.client): the client: atlases, models, renderers, particles, screens.
package net.minecraft.client;

import java.util.*;
import java.util.function.Function;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static Minecraft instance;

	public ClientLevel level;
	public Player player;
	public Screen screen;
	public int guiWidth = 427;
	public int guiHeight = 240;
	public final Font font = new Font();
	public final ParticleEngine particleEngine;
	private final ModelManager modelManager = new ModelManager();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher(modelManager.getBlockModelShaper());
	private final ItemRenderer itemRenderer = new ItemRenderer(modelManager);
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	private final ResourceManager resourceManager = new ResourceManager() {
	};
	private final List<PreparableReloadListener> reloadListeners = new ArrayList<>();

	private Minecraft() {
		particleEngine = new ParticleEngine(modelManager.getAtlas(TextureAtlas.LOCATION_PARTICLES));
	}

	/**
	 * Unlike Minecraft, whose getInstance only returns the instance its constructor set, this stub
	 * creates the client on first call.
	 */
	public static synchronized Minecraft m_91087_() {
		if (instance == null) instance = new Minecraft();
		return instance;
	}

	public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) {
		return modelManager.getAtlas(atlas)::getSprite;
	}

	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public ModelManager getModelManager() {
		return modelManager;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
		return blockEntityRenderDispatcher;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) screen.init(this, guiWidth, guiHeight);
	}

	public void registerReloadListener(PreparableReloadListener listener) {
		reloadListeners.add(listener);
	}

	/**
	 * Runs the whole reload at once on the calling thread, whereas Minecraft reloads
	 * asynchronously and returns a future.
	 */
	public void reloadResourcePacks() {
		modelManager.bake();
		entityRenderDispatcher.onResourceManagerReload(new EntityRendererProvider.Context(
				entityRenderDispatcher, itemRenderer, blockRenderer, entityModels, font));
		blockEntityRenderDispatcher.onResourceManagerReload(new BlockEntityRendererProvider.Context(
				blockEntityRenderDispatcher, blockRenderer, itemRenderer, entityRenderDispatcher, entityModels, font));
		for (PreparableReloadListener listener : List.copyOf(reloadListeners)) {
			listener.reload(resourceManager);
		}
	}

	public void setLevel(ClientLevel level) {
		this.level = level;
		particleEngine.setLevel(level);
	}

	/**
	 * Only the particle engine ticks here; Minecraft's tick also runs the level, screens and
	 * input.
	 */
	public void tick() {
		particleEngine.tick();
	}
}
