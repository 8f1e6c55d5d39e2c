// Stand-in for Minecraft 1.20.1 (net.minecraft): a player: name, inventory, abilities, held items, chat received.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();

	public final List<Component> sentMessages = new ArrayList<>();

	public AbstractContainerMenu containerMenu;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public abstract boolean m_7500_();

	public Inventory m_150109_() { return inventory; }

	public Abilities m_150110_() { return abilities; }

	@Override
	public String m_6302_() { return name; }

	/**
	 * Records every message and ignores the action bar flag; the game's player shows nothing here.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		sentMessages.add(message);
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
		else inventory.offhand.set(0, stack);
	}

	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		if (m_5833_()) return InteractionResult.PASS;
		return entity.interact(this, hand);
	}

	public ItemEntity drop(ItemStack stack, boolean randomly) {
		if (stack.m_41619_()) return null;
		// Spawns the item with no motion; the game gives a dropped item a random or forward throw
		// velocity.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.32, m_20189_(), stack);
		item.setPickUpDelay(40);
		if (!m_9236_().m_5776_()) m_9236_().m_7967_(item);
		return item;
	}

	/**
	 * Empty here; the game's step also picks up nearby items.
	 */
	@Override
	public void aiStep() {
	}
}
