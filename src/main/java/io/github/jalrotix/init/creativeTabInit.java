package io.github.jalrotix.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class creativeTabInit {

    /**
     * Grabs the DeferredRegister instance for the {@link CreativeModeTab}.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
        DeferredRegister.create("fetzisasiandeco", Registries.f_279569_);

    /**
     * Registers a new {@link CreativeModeTab} with the identifier of 
     * {@code fetzisasiandeco_tab}.
     */
    public static RegistrySupplier<CreativeModeTab> FETZISASIANDECO_TAB = CREATIVE_MODE_TABS.register("fetzisasiandeco_tab",
        () -> CreativeModeTab.m_257815_(CreativeModeTab.Row.TOP, 1)
            // Set the icon of the creative tab
            .m_257737_(() -> new ItemStack(blockInit.PAGODA.get()))
            .m_257941_(Component.m_237115_("itemGroup.fetzisasiandeco"))
            // Add each section to the creative tab, each starting with a banner row
            .m_257501_((itemDisplayParameters, output) -> {
        // Counts only this section's entries. The banner row is always exactly nine, so it never
        // shifts the column, and the padding depends on the entry count alone.
        int count = 0;

    // one row of banners when starting
        for (var s : creativeBannerInit.row(creativeBannerInit.DECORATION_BANNER)) {
        // Banners and pads use PARENT_TAB_ONLY so they show in this tab but not in search results.
        output.m_246267_(s, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
    }

    // Every entry added in a section must also increment count. Otherwise the padding is off and
    // the next banner row starts mid-row.
    for (var b : blockInit.DecorationBlockList) {
        output.m_246326_(b.get());
        count++;
    }

    // Pad with pads if not a full row
    for (var s : creativeBannerInit.padToNextRow(count)) {
        output.m_246267_(s, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
    }

       // new section starting with a new row
       count = 0;
        for (var s : creativeBannerInit.row(creativeBannerInit.ROOF_BANNER)) {
        output.m_246267_(s, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
    }
        for (var b : blockInit.RoofBlockList) {
        output.m_246326_(b.get());
        count++;
    }

        // Pad with pads if not a full row
    for (var s : creativeBannerInit.padToNextRow(count)) {
        output.m_246267_(s, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
    }


     // new section starting with a new row
       count = 0;
        for (var s : creativeBannerInit.row(creativeBannerInit.BUILDING_BLOCKS_BANNER)) {
        output.m_246267_(s, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
    }
        for (var b : blockInit.BuildingBlocksList) {
        output.m_246326_(b.get());
        count++;
    }

        // Pad with pads if not a full row
   for (var s : creativeBannerInit.padToNextRow(count)) {
        output.m_246267_(s, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
    }

    // new section starting with a new row
       count = 0;
        for (var s : creativeBannerInit.row(creativeBannerInit.SEATS_BEDS_BANNER)) {
        output.m_246267_(s, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
    }
        for (var b : blockInit.SeatsBedsList) {
        output.m_246326_(b.get());
        count++;
    }

        // Pad with pads if not a full row
   for (var s : creativeBannerInit.padToNextRow(count)) {
        output.m_246267_(s, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
    }

    // new section starting with a new row
   
        for (var s : creativeBannerInit.row(creativeBannerInit.ITEMS_BANNER)) {
        // This is the last section. Nothing follows it, so count is left as is and no pads are
        // added.
        output.m_246267_(s, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
    }
        for (var i : itemInit.ItemList) {
        output.m_246326_(i.get());
        
    }

    // These two come after the whole ItemList, at the end of the tab.
    output.m_246326_(itemInit.FLOWER_LILY_PAD_ITEM.get());
    output.m_246326_(itemInit.KOI_EGG_ITEM.get());
        })
        // Build the CreativeModeTab
        .m_257652_());

        

    //create separate tab for double and normal framed blocks
     public static RegistrySupplier<CreativeModeTab> FETZISASIANDECO_FRAMED_BLOCK_TAB = CREATIVE_MODE_TABS.register("fetzisasiandeco_framed_block_tab",
        () -> CreativeModeTab.m_257815_(CreativeModeTab.Row.TOP, 2)
            // Set the icon of the creative tab
            .m_257737_(() -> new ItemStack(blockInit.ROOF_DOUBLESLAB_FRAMED_BLOCK.get()))
            .m_257941_(Component.m_237115_("itemGroup.fetzisasiandeco_framed_block"))
            // Add the framed blocks and frame items to the creative tab
            .m_257501_((itemDisplayParameters, output) -> {
               // Create one row of banners and put in output
        for (var banner : creativeBannerInit.row(creativeBannerInit.FRAMED_BLOCKS_BANNER)) {
        // This tab has a single banner row at the top and no padding. Framed blocks, double framed
        // blocks and frame items therefore follow each other in one grid without row breaks.
        output.m_246267_(banner, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
    }

    for (var blockSupplier : blockInit.FramedBlockList) {
    output.m_246326_(blockSupplier.get());
    
    
}
    for (var blockSupplier : blockInit.DoubleFramedBlockList) {
    output.m_246326_(blockSupplier.get());
}
    for (var itemSupplier : itemInit.FrameItemList) {
        output.m_246326_(itemSupplier.get());
    }


        })
        // Build the CreativeModeTab
        .m_257652_()); 



    /**
     * Must be called in the mod initializer in order to register the contents
     * of this class.
     */
    public static void init() {
        // Queues both tabs. Their content lambdas call creativeBannerInit.row and padToNextRow,
        // which read the banner and pad items. creativeBannerInit.init must therefore have been
        // called before the tab contents are built.
        CREATIVE_MODE_TABS.register();
    }

}
