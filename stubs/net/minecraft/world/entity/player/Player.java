// Stand-in for Minecraft 1.20.1 (net.minecraft): a player: name, inventory, abilities, held items, chat received.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    /** Every message shown to this player through m_5661_, in order (chat and action bar alike). */
    public final List<Component> sentMessages = new ArrayList<>();
    /** The open menu, or null when none is open. */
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

    /** Uses the held item on an entity, as a right click on it does. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        if (m_5833_()) return InteractionResult.PASS;
        return entity.interact(this, hand);
    }

    /** Throws the stack into the level at eye height. */
    public ItemEntity drop(ItemStack stack, boolean randomly) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.32, m_20189_(), stack);
        item.setPickUpDelay(40);
        if (!m_9236_().m_5776_()) m_9236_().m_7967_(item);
        return item;
    }

    /** The game moves players from their client's input; the server does not make them fall. */
    @Override
    public void aiStep() {
    }
}
