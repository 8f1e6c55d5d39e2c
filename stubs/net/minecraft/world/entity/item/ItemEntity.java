// Stand-in for Minecraft 1.20.1 (net.minecraft): an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay;
	private int age;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		setItem(stack);
	}

	/**
	 * Empty here; the game registers the item stack as synched entity data, which this stub keeps
	 * in a plain field.
	 */
	@Override
	protected void m_8097_() {
	}

	public ItemStack getItem() { return item; }

	public void setItem(ItemStack stack) { this.item = stack; }

	public void setPickUpDelay(int ticks) { this.pickupDelay = ticks; }

	public void setDefaultPickUpDelay() { this.pickupDelay = 10; }

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0) pickupDelay--;
		fall();
		if (!m_9236_().m_5776_() && (++age >= 6000 || item.m_41619_())) discard();
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128405_("PickupDelay", pickupDelay);
		tag.m_128405_("Age", age);
		if (!item.m_41619_()) tag.m_128365_("Item", item.save(new CompoundTag()));
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		pickupDelay = tag.m_128451_("PickupDelay");
		age = tag.m_128451_("Age");
		setItem(ItemStack.of(tag.m_128469_("Item")));
	}
}
