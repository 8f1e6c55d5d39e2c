/*
 * Registers three entity types, two zero-sized seats and the koi, through a Registrar from a
 * DeferredRegister for the mod namespace, and ties attributes to the koi. The seat builders are
 * created while the class initializes and are finished only inside registerSeats' supplier. The
 * koi's whole builder chain sits in a supplier. init() logs and registers the koi's attributes
 * against the KOI supplier.
 */
package io.github.jalrotix.init;

import dev.architectury.registry.level.entity.EntityAttributeRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.Registrar;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrotix.FetzisAsianDeco;
import io.github.jalrotix.entity.custom.KoiEntity;
import io.github.jalrotix.entity.custom.SeatEntity;
import io.github.jalrotix.entity.custom.SeatEntityFixedRotation;
import io.github.jalrotix.util.FetzisAsianDecoIdentifier;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class entityInit {

  /**
   * Declared first so it is already set when the entity fields below call into it during static
   * initialization.
   */
  public static final Registrar<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
          "fetzisasiandeco",
        Registries.f_256939_).getRegistrar();


 // seats

 public static final RegistrySupplier<EntityType<SeatEntity>> SEAT = registerSeats("seat",
      EntityType.Builder.<SeatEntity>m_20704_((type, world) -> new SeatEntity(world), MobCategory.MISC)
        .m_20698_() 
        .m_20699_(0.0F, 0.0F) 
);

/**
 * Uses the same builder settings as SEAT; only the entity class that gets constructed differs.
 */
public static final RegistrySupplier<EntityType<SeatEntityFixedRotation>> FIXED_SEAT = registerSeats("fixed_seat",
      EntityType.Builder.<SeatEntityFixedRotation>m_20704_((type, world) -> new SeatEntityFixedRotation(world), MobCategory.MISC)
        .m_20698_() 
        .m_20699_(0.0F, 0.0F) 
);

//register Koi Fishy

public static final RegistrySupplier<EntityType<KoiEntity>> KOI = registerEntity("koi",
    () -> EntityType.Builder.m_20704_(KoiEntity::new, MobCategory.WATER_AMBIENT)
        .m_20699_(0.6f, 0.4f)  // width, height
        
        .m_20712_(new FetzisAsianDecoIdentifier("koi").toString())
);

  // helper method ( sit)
    private static <T extends Entity> RegistrySupplier<EntityType<T>> registerSeats(String name, EntityType.Builder<T> builder) {
        // Passes the bare name, such as "seat", to the builder's final call, whereas KOI passes
        // the full identifier string. The already configured builder is captured here and finished
        // only when the registrar runs the supplier.
        return ENTITY_TYPES.register(new FetzisAsianDecoIdentifier(name), () -> builder.m_20712_(name));
    }


     /**
      * Unlike registerSeats, this takes a whole supplier, so the caller's entire builder chain
      * runs lazily at registration.
      */
     public static <T extends EntityType<?>> RegistrySupplier<T> registerEntity(String path, Supplier<T> type) {
        return ENTITY_TYPES.register(new FetzisAsianDecoIdentifier(path), type);
    }

    /**
     * The koi's attributes are keyed by the KOI supplier and come from
     * KoiEntity::createMobAttributes.
     */
    public static void init() {
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Registered Entities for fetzisasiandeco");
        
        //for koi fishy
        EntityAttributeRegistry.register(entityInit.KOI, KoiEntity::createMobAttributes);
    }

 
}
