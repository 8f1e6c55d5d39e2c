/*
 * Registers the creative-menu banner items and a padding item in a DeferredRegister for the mod
 * namespace, and builds the stacks that lay out a creative tab in rows of nine. row() returns nine
 * copies of one banner, each tagged with its slot index. padToNextRow() returns pad stacks that
 * fill out an incomplete row, each tagged from a counter shared across calls. The banner and pad
 * suppliers are registered only once init() has run.
 */
package io.github.jalrotix.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrotix.FetzisAsianDeco;
import io.github.jalrotix.items.CreativeBannerItem;
import io.github.jalrotix.items.CreativePaddingItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class creativeBannerInit {

    private static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create("fetzisasiandeco", Registries.f_256913_);

    
    /**
     * Each banner item is given the texture path it displays; the six banners differ only in
     * registry name and texture file.
     */
    public static final RegistrySupplier<CreativeBannerItem> DECORATION_BANNER =
        ITEMS.register("decoration_banner", () -> new CreativeBannerItem(
           new ResourceLocation("fetzisasiandeco", "textures/creative_menu_banner/decoration_banner.png")
        ));

        public static final RegistrySupplier<CreativeBannerItem> ROOF_BANNER =
        ITEMS.register("roof_banner", () -> new CreativeBannerItem(
          new ResourceLocation("fetzisasiandeco", "textures/creative_menu_banner/roof_banner.png")
        ));

        public static final RegistrySupplier<CreativeBannerItem> BUILDING_BLOCKS_BANNER =
        ITEMS.register("building_blocks_banner", () -> new CreativeBannerItem(
          new ResourceLocation("fetzisasiandeco", "textures/creative_menu_banner/building_blocks_banner.png")
        ));

        public static final RegistrySupplier<CreativeBannerItem> SEATS_BEDS_BANNER =
        ITEMS.register("seats_beds_banner", () -> new CreativeBannerItem(
        new ResourceLocation("fetzisasiandeco", "textures/creative_menu_banner/seats_beds_banner.png")
        ));

           public static final RegistrySupplier<CreativeBannerItem> ITEMS_BANNER =
        ITEMS.register("items_banner", () -> new CreativeBannerItem(
        new ResourceLocation("fetzisasiandeco", "textures/creative_menu_banner/items_banner.png")
        ));
        
        public static final RegistrySupplier<CreativeBannerItem> FRAMED_BLOCKS_BANNER =
        ITEMS.register("framed_blocks_banner", () -> new CreativeBannerItem(
        new ResourceLocation("fetzisasiandeco", "textures/creative_menu_banner/framed_blocks_banner.png")
        ));

         public static final RegistrySupplier<CreativePaddingItem> CREATIVE_PAD =
        ITEMS.register("creative_pad", CreativePaddingItem::new);

        /**
         * Never reset, so pad ids keep rising across calls and across every rebuild of a tab
         * instead of restarting at 0.
         */
        private static int padCounter = 0;

       
  /**
   * Writes i, from 0 through 8, into each stack's tag under "banner_slot", so the nine stacks of a
   * row differ from each other instead of being identical copies of the banner item.
   */
  public static java.util.List<net.minecraft.world.item.ItemStack> row(RegistrySupplier<CreativeBannerItem> banner) {
        java.util.List<net.minecraft.world.item.ItemStack> stacks = new java.util.ArrayList<>(9);
        for (int i = 0; i < 9; i++) {
            net.minecraft.world.item.ItemStack stack = new net.minecraft.world.item.ItemStack(banner.get());
            stack.m_41784_().m_128405_("banner_slot", i); // make unique per slot
            stacks.add(stack);
        }
        return stacks;
    }

        /**
         * Works out how many pads complete the current row. For 14 items, 14 % 9 is 5, so 4 pads
         * are returned. For 18 items or for 0 items the remainder is 0, and an empty immutable
         * list comes back because the row is already closed.
         */
        public static java.util.List<net.minecraft.world.item.ItemStack> padToNextRow(int currentItemCount) {
        int rem = currentItemCount % 9;
        if (rem == 0) return java.util.List.of();
        int needed = 9 - rem;
        java.util.List<net.minecraft.world.item.ItemStack> pads = new java.util.ArrayList<>(needed);
        for (int i = 0; i < needed; i++) {
            var stack = new net.minecraft.world.item.ItemStack(CREATIVE_PAD.get());
            stack.m_41784_().m_128405_("pad_id", padCounter++); // ensures uniqueness
            pads.add(stack);
        }
        return pads;
    }

    /**
     * Submits the queued items. row() and padToNextRow() call get() on these suppliers, so they
     * rely on this having run first.
     */
    public static void init() {
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Registered CREATIVE BANNERS for fetzisasiandeco");
        ITEMS.register();
    }


}
