// Stand-in for Minecraft Forge 47 (net.minecraftforge.event.entity): mods add spawn placement rules on the mod bus.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public enum Operation { OR, AND, REPLACE }

    /** Sets the type's rule; the stand-in keeps one rule a type, so the operation does not matter. */
    public <T extends Mob> void register(EntityType<T> entityType, SpawnPlacements.Type placementType,
                                            Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate,
                                            Operation operation) {
        SpawnPlacements.register(entityType, placementType, heightmap, predicate);
    }
}
