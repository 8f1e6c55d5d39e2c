/*
 * Declares the mod's block entity types and registers each one through an Architectury Registrar
 * taken from a DeferredRegister for the "fetzisasiandeco" namespace. Every public field passes a
 * path and a supplier to register(). That supplier builds a BlockEntityType from a constructor or
 * factory plus the blocks allowed to hold it, calling get() on blockInit's suppliers, so those
 * blocks must be available when it runs. The framed and double framed types take their blocks from
 * blockInit's lists, turned into an array inside the supplier, so the list contents at that moment
 * decide the set. Registration happens as the static fields initialize, which init() triggers.
 */
package io.github.jalrotix.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.Registrar;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrotix.entity.custom.DoubleFramedBlockEntityBase;
import io.github.jalrotix.entity.custom.DoubleFramedBlockEntityFactory;
import io.github.jalrotix.entity.custom.FramedBlockEntityBase;
import io.github.jalrotix.entity.custom.FramedBlockEntityFactory;
import io.github.jalrotix.entity.custom.FutonBlockEntity;
import io.github.jalrotix.entity.custom.GongBlockEntity;
import io.github.jalrotix.entity.custom.IncenseSticksBlockEntity;
import io.github.jalrotix.entity.custom.KatanaStandBlockEntity;
import io.github.jalrotix.util.FetzisAsianDecoIdentifier;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class blockEntityInit {


/**
 * Must stay above every type field: static fields initialize top to bottom, so a register() call
 * placed earlier would read this field while it is still null and fail. The registry key comes
 * from the vanilla Registries holder and matches the Registrar's BlockEntityType<?> element type.
 */
private static final Registrar<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
    DeferredRegister.create(
          "fetzisasiandeco",
        Registries.f_256922_).getRegistrar();


 // katana stand
    public static RegistrySupplier<BlockEntityType<KatanaStandBlockEntity>> KATANA_STAND_ENTITY_TYPE = register("katana_stand_entity",
        () -> BlockEntityType.Builder.m_155273_(KatanaStandBlockEntity::new,
                blockInit.KATANA_STAND_OAK.get(),
                blockInit.KATANA_STAND_BIRCH.get(),
                blockInit.KATANA_STAND_SPRUCE.get(),
                blockInit.KATANA_STAND_DARK_OAK.get(),
                blockInit.KATANA_STAND_ACACIA.get(),
                blockInit.KATANA_STAND_MANGROVE.get(),
                blockInit.KATANA_STAND_CRIMSON.get(),
                blockInit.KATANA_STAND_WARPED.get(),
                blockInit.KATANA_STAND_JUNGLE.get(),
                blockInit.KATANA_STAND_BAMBOO.get(),
                blockInit.KATANA_STAND_CHERRY.get())
            .m_58966_(null));

    
    // regular framed blocks
    public static final RegistrySupplier<BlockEntityType<FramedBlockEntityBase>> FRAMED_BLOCK_ENTITY_TYPE = register(  "framed_block_entity",
        () -> BlockEntityType.Builder.m_155273_(FramedBlockEntityFactory::create,
                blockInit.FramedBlockList.stream()
                        .map(Supplier::get)
                        .toArray(Block[]::new))
            .m_58966_(null));

    // double framed blocks
    public static final RegistrySupplier<BlockEntityType<DoubleFramedBlockEntityBase>> DOUBLE_FRAMED_BLOCK_ENTITY_TYPE = register( "framed_double_block_entity",
        () -> BlockEntityType.Builder.m_155273_(
                DoubleFramedBlockEntityFactory::create,
                blockInit.DoubleFramedBlockList.stream()
                        .map(Supplier::get)
                        .toArray(Block[]::new))
            .m_58966_(null));


 // gong
    public static final RegistrySupplier<BlockEntityType<GongBlockEntity>> GONG_ENTITY_TYPE = register(
        "gong_entity",
        () -> BlockEntityType.Builder.m_155273_(
                GongBlockEntity::new,
                blockInit.GONG_FRAME.get())
            .m_58966_(null));

 // incense_sticks
    public static final RegistrySupplier<BlockEntityType<IncenseSticksBlockEntity>> INCENSE_STICKS_ENTITY_TYPE = register(
    "incense_sticks_entity",
    () -> BlockEntityType.Builder.m_155273_(IncenseSticksBlockEntity::new,
        blockInit.RED_INCENSE_STICKS.get(),
        blockInit.WHITE_INCENSE_STICKS.get(),
        blockInit.ORANGE_INCENSE_STICKS.get(),
        blockInit.MAGENTA_INCENSE_STICKS.get(),
        blockInit.LIGHT_BLUE_INCENSE_STICKS.get(),
        blockInit.YELLOW_INCENSE_STICKS.get(),
        blockInit.LIME_INCENSE_STICKS.get(),
        blockInit.PINK_INCENSE_STICKS.get(),
        blockInit.GRAY_INCENSE_STICKS.get(),
        blockInit.LIGHT_GRAY_INCENSE_STICKS.get(),
        blockInit.CYAN_INCENSE_STICKS.get(),
        blockInit.PURPLE_INCENSE_STICKS.get(),
        blockInit.BLUE_INCENSE_STICKS.get(),
        blockInit.BROWN_INCENSE_STICKS.get(),
        blockInit.GREEN_INCENSE_STICKS.get(),
        blockInit.BLACK_INCENSE_STICKS.get()).m_58966_(null));

        // futon
    public static final RegistrySupplier<BlockEntityType<FutonBlockEntity>> FUTON_ENTITY_TYPE = register(
    "futon_entity",
    () -> BlockEntityType.Builder.m_155273_(FutonBlockEntity::new,
        blockInit.BLACK_FUTON.get(),
        blockInit.BLUE_FUTON.get(),
        blockInit.BROWN_FUTON.get(),
        blockInit.CYAN_FUTON.get(),
        blockInit.GRAY_FUTON.get(),
        blockInit.GREEN_FUTON.get(),
        blockInit.LIGHT_BLUE_FUTON.get(),
        blockInit.LIGHT_GRAY_FUTON.get(),
        blockInit.LIME_FUTON.get(),
        blockInit.MAGENTA_FUTON.get(),
        blockInit.ORANGE_FUTON.get(),
        blockInit.PINK_FUTON.get(),
        blockInit.PURPLE_FUTON.get(),
        blockInit.RED_FUTON.get(),
        blockInit.WHITE_FUTON.get(),
        blockInit.YELLOW_FUTON.get())
        .m_58966_(null));

    
    // registers a block entity type under the mod namespace
    private static <T extends BlockEntityType<?>> RegistrySupplier<T> register(String path, Supplier<T> type) {
       // Wraps the plain path, such as "gong_entity", in FetzisAsianDecoIdentifier and hands the
       // unbuilt supplier to the Registrar. The builder lambda and its blockInit lookups therefore
       // run only when the registrar invokes it. The returned RegistrySupplier is what the public
       // fields keep and later resolve with get().
       return BLOCK_ENTITY_TYPES.register(new FetzisAsianDecoIdentifier(path), type);
    }
    
    
      /**
       * The empty body is enough: calling this forces the class to load, which runs the static
       * initializers above in order and registers each block entity type. Later calls add nothing,
       * because a class is initialized only once per class loader.
       */
      public static void init() {
        // loading this class performs the registrations above
    }


}
