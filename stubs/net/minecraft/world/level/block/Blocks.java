// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block): the vanilla blocks the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
	public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().m_60910_().replaceable().noLootTable()));
	public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().strength(1.5F, 6.0F)));
	public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.m_284310_().strength(2.0F, 3.0F).m_60918_(SoundType.f_56736_)));
	public static final Block GLASS = register("glass", new Block(Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.GLASS).m_60955_()));
	public static final Block WATER = register("water", new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60910_().replaceable().noLootTable()));
	/**
	 * A plain Block here, not vanilla's FenceBlock, so it has no connection states.
	 */
	public static final Block OAK_FENCE = register("oak_fence", new Block(Properties.m_284310_().strength(2.0F, 3.0F).m_60918_(SoundType.f_56736_)));
	/**
	 * A plain Block, not vanilla's WallBlock.
	 */
	public static final Block COBBLESTONE_WALL = register("cobblestone_wall", new Block(Properties.m_284310_().strength(2.0F, 6.0F)));
	/**
	 * A plain Block, not vanilla's LeavesBlock.
	 */
	public static final Block OAK_LEAVES = register("oak_leaves", new Block(Properties.m_284310_().m_60978_(0.2F).m_60918_(SoundType.GRASS).m_60955_()));
	/**
	 * A plain Block, not vanilla's IronBarsBlock.
	 */
	public static final Block GLASS_PANE = register("glass_pane", new Block(Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.GLASS).m_60955_()));
	/**
	 * A plain Block, not vanilla's PressurePlateBlock.
	 */
	public static final Block STONE_PRESSURE_PLATE = register("stone_pressure_plate", new Block(Properties.m_284310_().m_60910_().m_60978_(0.5F)));
	public static final Block OAK_TRAPDOOR = register("oak_trapdoor", new TrapDoorBlock(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.f_56736_), BlockSetType.f_271198_));
	public static final Block LILY_PAD = register("lily_pad", new WaterlilyBlock(Properties.m_284310_().m_60978_(0.0F).m_60918_(SoundType.f_56741_).m_60955_()));

	static {
		BlockTags.f_13039_.add(OAK_FENCE);
		BlockTags.create("walls").add(COBBLESTONE_WALL);
		BlockTags.create("leaves").add(OAK_LEAVES);
		BlockTags.f_13099_.add(STONE_PRESSURE_PLATE);
		BlockTags.f_13036_.add(OAK_TRAPDOOR);
	}

	private Blocks() {
	}

	private static Block register(String id, Block block) {
		return Registry.register(BuiltInRegistries.f_256975_, new ResourceLocation(id), block);
	}
}
