// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material): the vanilla fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;

public final class Fluids {
	public static final Fluid EMPTY = register("empty", new EmptyFluid());
	public static final FlowingFluid FLOWING_WATER = register("flowing_water", new WaterFluid(false));
	public static final FlowingFluid f_76193_ = register("water", new WaterFluid(true));

	static {
		// Filled in code here; Minecraft loads fluid tag members from data packs.
		FluidTags.f_13131_.add(f_76193_, FLOWING_WATER);
	}

	private Fluids() {
	}

	private static <T extends Fluid> T register(String id, T fluid) {
		return Registry.register(BuiltInRegistries.FLUID, new ResourceLocation(id), fluid);
	}
}
