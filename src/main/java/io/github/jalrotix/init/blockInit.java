/*
 * Declares the blocks in two deferred registers, one for blocks and one for their items, and fills
 * the creative tab lists as a side effect of static initialization. Each field goes through
 * register, which queues the block, queues a BlockItem that looks the block up lazily, and appends
 * the supplier to a list. Nothing is committed until init runs the block register and then the
 * item register. Four helpers build the property chains that groups of blocks share.
 */
package io.github.jalrotix.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrotix.FetzisAsianDeco;
import io.github.jalrotix.blocks.FramedBlocks.FramedBlock;
import io.github.jalrotix.blocks.FramedBlocks.HandRailFramedBlock;
import io.github.jalrotix.blocks.Futon;
import io.github.jalrotix.blocks.GongBlock;
import io.github.jalrotix.blocks.HighRoofTileBlock;
import io.github.jalrotix.blocks.IncenseSticks;
import io.github.jalrotix.blocks.KatanaStand;
import io.github.jalrotix.blocks.KoiEggBlock;
import io.github.jalrotix.blocks.LowRoofTileBlock;
import io.github.jalrotix.blocks.RotatableBlock;
import io.github.jalrotix.blocks.ShachihokoBlock;
import io.github.jalrotix.fetzisasiandeco.blocks.Panel;
import io.github.jalrotix.fetzisasiandeco.blocks.RoofTop;
import io.github.jalrotix.fetzisasiandeco.blocks.ShojiWall;
import io.github.jalrotix.fetzisasiandeco.blocks.ShortPaperLantern;
import io.github.jalrotix.fetzisasiandeco.blocks.SlabRoof;
import io.github.jalrotix.fetzisasiandeco.blocks.SlidingDoors;
import io.github.jalrotix.fetzisasiandeco.blocks.SlidingTrapdoors;
import io.github.jalrotix.fetzisasiandeco.blocks.TallRoofTop;
import io.github.jalrotix.fetzisasiandeco.blocks.ZenBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WaterlilyBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * The mod's blocks. Each block in a list gets its BlockItem under the same id, and the lists are the
 * sections of the creative tabs. The koi egg and the flowering lily pad are in no list: their
 * items are itemInit's, placed on water.
 */
public class blockInit {

    /**
     * Must stay above every field that calls register, and so must the lists. Static fields
     * initialize in textual order.
     */
    private static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create("fetzisasiandeco", Registries.f_256747_);
    /**
     * Holds only the BlockItems queued by register, and is committed after BLOCKS because the item
     * lambdas read the blocks.
     */
    private static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create("fetzisasiandeco", Registries.f_256913_);

    /**
     * Entries are added in the order the fields are declared below, so moving a field moves its
     * block within its list.
     */
    public static final List<RegistrySupplier<? extends Block>> DecorationBlockList = new ArrayList<>();
    /**
     * register adds a block to just the one list passed to it, so a block cannot land in two
     * sections through it.
     */
    public static final List<RegistrySupplier<? extends Block>> RoofBlockList = new ArrayList<>();
    public static final List<RegistrySupplier<? extends Block>> BuildingBlocksList = new ArrayList<>();
    public static final List<RegistrySupplier<? extends Block>> SeatsBedsList = new ArrayList<>();
    // ids contain "framed_block": the model plugin and the framed block checks go by it
    public static final List<RegistrySupplier<? extends Block>> FramedBlockList = new ArrayList<>();
    // ids contain "framed_double_block"
    public static final List<RegistrySupplier<? extends Block>> DoubleFramedBlockList = new ArrayList<>();

    // decoration
    public static final RegistrySupplier<RotatableBlock> PAGODA = register("pagoda",
        () -> new RotatableBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.5F).m_60918_(SoundType.f_56742_).m_60955_()), DecorationBlockList);

    /**
     * The function given here returns 15 for every state of the lantern, whatever state properties
     * ShortPaperLantern defines.
     */
    public static final RegistrySupplier<ShortPaperLantern> SHORT_PAPER_LANTERN = register("short_paper_lantern",
        () -> new ShortPaperLantern(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60953_(state -> 15).m_60955_()), DecorationBlockList);

    /**
     * The sixteen incense blocks share class and property chain and differ only by id; unlike the
     * futons, no DyeColor is passed in.
     */
    public static final RegistrySupplier<IncenseSticks> WHITE_INCENSE_STICKS = register("white_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> ORANGE_INCENSE_STICKS = register("orange_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> MAGENTA_INCENSE_STICKS = register("magenta_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> LIGHT_BLUE_INCENSE_STICKS = register("light_blue_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> YELLOW_INCENSE_STICKS = register("yellow_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> LIME_INCENSE_STICKS = register("lime_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> PINK_INCENSE_STICKS = register("pink_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> GRAY_INCENSE_STICKS = register("gray_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> LIGHT_GRAY_INCENSE_STICKS = register("light_gray_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> CYAN_INCENSE_STICKS = register("cyan_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> PURPLE_INCENSE_STICKS = register("purple_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> BLUE_INCENSE_STICKS = register("blue_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> BROWN_INCENSE_STICKS = register("brown_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> GREEN_INCENSE_STICKS = register("green_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> RED_INCENSE_STICKS = register("red_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);
    public static final RegistrySupplier<IncenseSticks> BLACK_INCENSE_STICKS = register("black_incense_sticks",
        () -> new IncenseSticks(incense()), DecorationBlockList);

    /**
     * Eleven stands, all built the same way from wood(); the wood kind appears only in the id,
     * never in an argument.
     */
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_OAK = register("katana_stand_oak",
        () -> new KatanaStand(wood()), DecorationBlockList);
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_BIRCH = register("katana_stand_birch",
        () -> new KatanaStand(wood()), DecorationBlockList);
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_SPRUCE = register("katana_stand_spruce",
        () -> new KatanaStand(wood()), DecorationBlockList);
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_DARK_OAK = register("katana_stand_dark_oak",
        () -> new KatanaStand(wood()), DecorationBlockList);
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_ACACIA = register("katana_stand_acacia",
        () -> new KatanaStand(wood()), DecorationBlockList);
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_MANGROVE = register("katana_stand_mangrove",
        () -> new KatanaStand(wood()), DecorationBlockList);
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_CRIMSON = register("katana_stand_crimson",
        () -> new KatanaStand(wood()), DecorationBlockList);
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_WARPED = register("katana_stand_warped",
        () -> new KatanaStand(wood()), DecorationBlockList);
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_JUNGLE = register("katana_stand_jungle",
        () -> new KatanaStand(wood()), DecorationBlockList);
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_BAMBOO = register("katana_stand_bamboo",
        () -> new KatanaStand(wood()), DecorationBlockList);
    public static final RegistrySupplier<KatanaStand> KATANA_STAND_CHERRY = register("katana_stand_cherry",
        () -> new KatanaStand(wood()), DecorationBlockList);

    /**
     * The gong has its own chain: 2.0 as roof() uses, but a different SoundType constant.
     */
    public static final RegistrySupplier<GongBlock> GONG_FRAME = register("gong_frame",
        () -> new GongBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56743_).m_60955_()), DecorationBlockList);

    // roofs
    public static final RegistrySupplier<HighRoofTileBlock> HIGH_ROOF_TILE = register("high_roof_tile",
        () -> new HighRoofTileBlock(roof()), RoofBlockList);
    public static final RegistrySupplier<LowRoofTileBlock> LOW_ROOF_TILE = register("low_roof_tile",
        () -> new LowRoofTileBlock(roof()), RoofBlockList);
    public static final RegistrySupplier<ShachihokoBlock> SHACHIHOKO = register("shachihoko",
        () -> new ShachihokoBlock(roof()), RoofBlockList);
    public static final RegistrySupplier<RoofTop> ROOF_TOP = register("roof_top",
        () -> new RoofTop(roof()), RoofBlockList);
    public static final RegistrySupplier<TallRoofTop> TALL_ROOF_TOP = register("tall_roof_top",
        () -> new TallRoofTop(roof()), RoofBlockList);
    /**
     * SlabRoof is the only roof block given a BlockState as well as properties, here a state taken
     * from a vanilla Blocks entry.
     */
    public static final RegistrySupplier<SlabRoof> SLAB_ROOF = register("slab_roof",
        () -> new SlabRoof(Blocks.f_50069_.m_49966_(), roof()), RoofBlockList);

    // building blocks
    public static final RegistrySupplier<ShojiWall> SHOJI_WALL = register("shoji_wall",
        () -> new ShojiWall(wood()), BuildingBlocksList);
    /**
     * Door and trapdoor are given the same BlockSetType constant; changing it on one and not the
     * other makes the pair differ.
     */
    public static final RegistrySupplier<SlidingDoors> SLIDING_DOOR = register("sliding_door",
        () -> new SlidingDoors(wood(), BlockSetType.f_271198_), BuildingBlocksList);
    public static final RegistrySupplier<SlidingTrapdoors> SLIDING_TRAPDOOR = register("sliding_trapdoor",
        () -> new SlidingTrapdoors(wood(), BlockSetType.f_271198_), BuildingBlocksList);
    /**
     * The zen block is the only block in this class whose chain has no m_60955_ call, so it keeps
     * the default for that setting.
     */
    public static final RegistrySupplier<ZenBlock> ZEN_BLOCK = register("zen_block",
        () -> new ZenBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56746_)), BuildingBlocksList);
    public static final RegistrySupplier<Panel> SHOJI_PANEL = register("shoji_panel",
        () -> new Panel(wood()), BuildingBlocksList);

    // seats and beds
    public static final RegistrySupplier<Futon> WHITE_FUTON = register("white_futon",
        () -> new Futon(DyeColor.WHITE, futon()), SeatsBedsList);
    /**
     * Each futon's DyeColor is passed separately from its id, so nothing here checks that
     * "orange_futon" really gets DyeColor.ORANGE.
     */
    public static final RegistrySupplier<Futon> ORANGE_FUTON = register("orange_futon",
        () -> new Futon(DyeColor.ORANGE, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> MAGENTA_FUTON = register("magenta_futon",
        () -> new Futon(DyeColor.MAGENTA, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> LIGHT_BLUE_FUTON = register("light_blue_futon",
        () -> new Futon(DyeColor.LIGHT_BLUE, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> YELLOW_FUTON = register("yellow_futon",
        () -> new Futon(DyeColor.YELLOW, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> LIME_FUTON = register("lime_futon",
        () -> new Futon(DyeColor.LIME, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> PINK_FUTON = register("pink_futon",
        () -> new Futon(DyeColor.PINK, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> GRAY_FUTON = register("gray_futon",
        () -> new Futon(DyeColor.GRAY, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> LIGHT_GRAY_FUTON = register("light_gray_futon",
        () -> new Futon(DyeColor.LIGHT_GRAY, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> CYAN_FUTON = register("cyan_futon",
        () -> new Futon(DyeColor.CYAN, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> PURPLE_FUTON = register("purple_futon",
        () -> new Futon(DyeColor.PURPLE, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> BLUE_FUTON = register("blue_futon",
        () -> new Futon(DyeColor.BLUE, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> BROWN_FUTON = register("brown_futon",
        () -> new Futon(DyeColor.BROWN, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> GREEN_FUTON = register("green_futon",
        () -> new Futon(DyeColor.GREEN, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> RED_FUTON = register("red_futon",
        () -> new Futon(DyeColor.RED, futon()), SeatsBedsList);
    public static final RegistrySupplier<Futon> BLACK_FUTON = register("black_futon",
        () -> new Futon(DyeColor.BLACK, futon()), SeatsBedsList);

    // framed blocks
    public static final RegistrySupplier<FramedBlock> ROOF_DOUBLESLAB_FRAMED_BLOCK = register("roof_doubleslab_framed_block",
        () -> new FramedBlock(wood()), FramedBlockList);

    /**
     * Its id contains "framed_double_block" but not "framed_block", so a check for the
     * single-frame substring does not match it.
     */
    public static final RegistrySupplier<HandRailFramedBlock> HAND_RAIL_FRAMED_DOUBLE_BLOCK = register("hand_rail_framed_double_block",
        () -> new HandRailFramedBlock(wood()), DoubleFramedBlockList);

    // in no list; their items are itemInit.KOI_EGG_ITEM and itemInit.FLOWER_LILY_PAD_ITEM
    public static final RegistrySupplier<KoiEggBlock> KOI_EGG = BLOCKS.register("koi_egg",
        () -> new KoiEggBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.0F).m_60955_().m_60910_()));

    /**
     * Like the koi egg, this block is queued straight on BLOCKS, so it gets no BlockItem from this
     * class and joins no list.
     */
    public static final RegistrySupplier<WaterlilyBlock> FLOWER_LILY_PAD = BLOCKS.register("flower_lily_pad",
        () -> new WaterlilyBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.0F).m_60918_(SoundType.f_56741_).m_60955_()));


    /**
     * Each helper call builds a new Properties chain, so no two blocks share one builder; wood()
     * also backs the shoji wall, panel, doors and framed blocks.
     */
    private static BlockBehaviour.Properties wood() {
        return BlockBehaviour.Properties.m_284310_().m_60978_(1.5F).m_60918_(SoundType.f_56736_).m_60955_();
    }

    /**
     * Differs from wood() only in the float, 2.0 instead of 1.5, and in the SoundType constant.
     */
    private static BlockBehaviour.Properties roof() {
        return BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56742_).m_60955_();
    }

    /**
     * Uses wood()'s SoundType constant, with 0.3 as the float.
     */
    private static BlockBehaviour.Properties incense() {
        return BlockBehaviour.Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.f_56736_).m_60955_();
    }

    /**
     * Uses 0.2 and the same SoundType constant as the paper lantern.
     */
    private static BlockBehaviour.Properties futon() {
        return BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60918_(SoundType.f_56745_).m_60955_();
    }

    // registers a block, its BlockItem under the same id, and puts the block in its creative list
    private static <T extends Block> RegistrySupplier<T> register(String path, Supplier<T> block, List<RegistrySupplier<? extends Block>> list) {
        // Block and item share the path, so "pagoda" names both the block and its item.
        RegistrySupplier<T> supplier = BLOCKS.register(path, block);
        // The item is built in a lambda, so supplier.get() runs only when ITEMS is committed, not
        // now during static initialization.
        ITEMS.register(path, () -> new BlockItem(supplier.get(), new Item.Properties()));
        // The append happens during static initialization, before init, so the lists are full as
        // soon as this class is loaded.
        list.add(supplier);
        // Fields hold this supplier; the block it stands for is built only when BLOCKS is
        // committed.
        return supplier;
    }

    /**
     * Blocks first, then their items, so every BlockItem finds its block.
     */
    public static void init() {
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Registered BLOCKS for fetzisasiandeco");
        // Committing BLOCKS first means that when ITEMS then builds the pagoda's BlockItem,
        // PAGODA's block already exists for supplier.get().
        BLOCKS.register();
        ITEMS.register();
    }
}
