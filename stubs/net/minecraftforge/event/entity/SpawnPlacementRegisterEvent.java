// Stand-in for Minecraft Forge 47 (net.minecraftforge.event.entity): mods add spawn placement rules on the mod bus.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
	public enum Operation { OR, AND, REPLACE }

	public <T extends Mob> void register(EntityType<T> entityType, SpawnPlacements.Type placementType,
											Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate,
											Operation operation) {
		// The operation is ignored; Forge uses it to combine predicates.
		SpawnPlacements.register(entityType, placementType, heightmap, predicate);
	}
}
