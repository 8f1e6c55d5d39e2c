package io.github.jalrotix.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrotix.FetzisAsianDeco;
import io.github.jalrotix.fetzisasiandeco.items.FoodItems;
import io.github.jalrotix.fetzisasiandeco.items.KoiBucketItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PlaceOnWaterBlockItem;
import net.minecraft.world.level.material.Fluids;

/**
 * The mod's own items. Block items of the listed blocks are registered in blockInit; the koi egg
 * and the flowering lily pad get their items here, placed on water as the vanilla lily pad is.
 */
public class itemInit {

    /**
     * Must stay above every field that calls register, and so must the two lists.
     */
    private static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create("fetzisasiandeco", Registries.f_256913_);

    // the "items" section of the main creative tab
    public static final List<RegistrySupplier<? extends Item>> ItemList = new ArrayList<>();
    // frame items, listed in the framed block tab after the framed blocks
    public static final List<RegistrySupplier<? extends Item>> FrameItemList = new ArrayList<>();

    // koi
    public static final RegistrySupplier<KoiBucketItem> KOI_FISH_BUCKET = register("koi_fish_bucket",
        () -> new KoiBucketItem(entityInit.KOI, () -> Fluids.f_76193_, () -> SoundEvents.f_11779_,
            new Item.Properties().m_41487_(1)), ItemList);

    public static final RegistrySupplier<Item> KOI_FISH = register("koi_fish",
        () -> new Item(new Item.Properties().m_41489_(FoodItems.KOI_FISH)), ItemList);

    public static final RegistrySupplier<Item> COOKED_KOI_FISH = register("cooked_koi_fish",
        () -> new Item(new Item.Properties().m_41489_(FoodItems.COOKED_KOI_FISH)), ItemList);

    // blocks in no block list, placed on water
    public static final RegistrySupplier<PlaceOnWaterBlockItem> KOI_EGG_ITEM = register("koi_egg",
        () -> new PlaceOnWaterBlockItem(blockInit.KOI_EGG.get(), new Item.Properties()), null);

    /**
     * A null list keeps an item out of every creative list, as with KOI_EGG_ITEM above.
     * blockInit's blocks must be registered first, since both of these suppliers call get() on
     * them.
     */
    public static final RegistrySupplier<PlaceOnWaterBlockItem> FLOWER_LILY_PAD_ITEM = register("flower_lily_pad",
        () -> new PlaceOnWaterBlockItem(blockInit.FLOWER_LILY_PAD.get(), new Item.Properties()), null);

    // registers an item and adds it to the given creative tab list, if any
    private static <T extends Item> RegistrySupplier<T> register(String path, Supplier<T> item, List<RegistrySupplier<? extends Item>> list) {
        RegistrySupplier<T> supplier = ITEMS.register(path, item);
        // Null means no creative list. Any other list gets the supplier, in field order.
        if (list != null) {
            list.add(supplier);
        }
        return supplier;
    }

    public static void init() {
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Registered ITEMS for fetzisasiandeco");
        ITEMS.register();
    }
}
