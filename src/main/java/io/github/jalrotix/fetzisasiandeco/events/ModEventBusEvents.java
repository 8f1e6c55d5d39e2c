/*
 * Registers, on the mod event bus, the setup the koi entity type needs: an attribute set built by
 * KoiEntity.m_27495_() and a water spawn placement rule. Forge fires both events during loading,
 * and each handler passes entityInit.KOI to its event.
 */
package io.github.jalrotix.fetzisasiandeco.events;

import io.github.jalrotix.fetzisasiandeco.entity.custom.KoiEntity;
import io.github.jalrotix.fetzisasiandeco.init.entityInit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fetzisasiandeco", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(entityInit.KOI.get(), KoiEntity.m_27495_().m_22265_());
    }

    @SubscribeEvent
    public static void registerSpawnPlacement(SpawnPlacementRegisterEvent event) {
        // OR joins this placement check with any check already registered for the type, so a spawn
        // passes if either check accepts it.
        event.register(entityInit.KOI.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WaterAnimal::m_218282_, SpawnPlacementRegisterEvent.Operation.OR);
    }
}
