// Stand-in for Minecraft 1.20.1 (net.minecraft): vanilla items, registered under "minecraft" (with a block item per vanilla block).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.Fluids;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item f_42406_ = register("bread", new Item(new Item.Properties()
			.m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38767_())));
	/**
	 * A plain Item here, so the kelp id is already taken when the loop below runs and kelp cannot
	 * place its block; vanilla kelp is a block item.
	 */
	public static final Item f_41910_ = register("kelp", new Item(new Item.Properties()));
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
	public static final Item POTION = register("potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().durability(64)));
	public static final Item FIRE_CHARGE = register("fire_charge", new FireChargeItem(new Item.Properties()));
	public static final Item BUCKET = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().m_41487_(16)));
	public static final Item WATER_BUCKET = register("water_bucket", new BucketItem(Fluids.f_76193_, new Item.Properties().m_41487_(1)));
	public static final Item WOODEN_SHOVEL = register("wooden_shovel", new ShovelItem(new Item.Properties().durability(59)));
	public static final Item WOODEN_HOE = register("wooden_hoe", new HoeItem(new Item.Properties().durability(59)));

	static {
		Block air = Blocks.f_50016_;
		for (Block block : BuiltInRegistries.f_256975_) {
			ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(block);
			// Every other block in the minecraft namespace gets a plain BlockItem, wall variants
			// included; vanilla gives blocks such as wall_torch no item and uses its own item
			// classes for doors, beds and signs.
			if (block != air && !(block instanceof LiquidBlock) && id.m_135827_().equals("minecraft") && !BuiltInRegistries.ITEM.containsKey(id)) {
				Item item = block instanceof WaterlilyBlock
						? new PlaceOnWaterBlockItem(block, new Item.Properties())
						: new BlockItem(block, new Item.Properties());
				Registry.register(BuiltInRegistries.ITEM, id, item);
			}
		}
	}

	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, new ResourceLocation("minecraft", name), item);
	}
}
