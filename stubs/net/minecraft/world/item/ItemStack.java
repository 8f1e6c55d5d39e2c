// Stand-in for Minecraft 1.20.1 (net.minecraft): a stack of items with count, damage and NBT tag.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);

	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(@Nullable ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public static ItemStack of(CompoundTag nbt) {
		Item item = BuiltInRegistries.ITEM.m_7745_(new ResourceLocation(nbt.m_128461_("id")));
		if (item == null || item == Items.AIR) {
			return f_41583_;
		}
		ItemStack stack = new ItemStack(item, nbt.m_128451_("Count"));
		if (nbt.m_128425_("tag", 10)) {
			stack.tag = nbt.m_128469_("tag").copy();
		}
		return stack;
	}

	public CompoundTag save(CompoundTag nbt) {
		nbt.m_128359_("id", String.valueOf(BuiltInRegistries.ITEM.m_7981_(m_41720_())));
		nbt.m_128405_("Count", count);
		if (tag != null) {
			nbt.m_128365_("tag", tag.copy());
		}
		return nbt;
	}

	public boolean m_41619_() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.AIR : item;
	}

	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		setCount(count + amount);
	}

	public void m_41774_(int amount) {
		m_41769_(-amount);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, m_41613_());
		ItemStack part = copy(taken);
		m_41774_(taken);
		return part;
	}

	public ItemStack m_41777_() {
		return copy(count);
	}

	private ItemStack copy(int newCount) {
		if (m_41619_()) {
			return f_41583_;
		}
		ItemStack copy = new ItemStack(item, newCount);
		if (tag != null) {
			copy.tag = tag.copy();
		}
		return copy;
	}

	public int getMaxStackSize() {
		return m_41720_().getMaxStackSize();
	}

	public boolean isStackable() {
		return getMaxStackSize() > 1 && !(isDamageableItem() && isDamaged());
	}

	@Nullable
	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null) {
			tag = new CompoundTag();
		}
		return tag;
	}

	@Nullable
	public CompoundTag m_41737_(String key) {
		return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null;
	}

	public boolean isDamageableItem() {
		return !m_41619_() && item.getMaxDamage() > 0;
	}

	public boolean isDamaged() {
		return isDamageableItem() && getDamageValue() > 0;
	}

	public int getDamageValue() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void setDamageValue(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public int getMaxDamage() {
		return m_41720_().getMaxDamage();
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().f_46443_ || !isDamageableItem()) {
			return;
		}
		if (entity instanceof Player player && player.m_150110_().f_35937_) {
			return;
		}
		// Adds the full amount; the game's hurt step first lets the Unbreaking enchantment cancel
		// some points, and it also awards the item-broken stat.
		int damage = getDamageValue() + amount;
		setDamageValue(damage);
		if (damage >= getMaxDamage()) {
			onBroken.accept(entity);
			m_41774_(1);
			setDamageValue(0);
		}
	}

	public InteractionResult useOn(UseOnContext context) {
		return m_41720_().useOn(context);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return m_41720_().use(level, player, hand);
	}

	/**
	 * Ignores any custom name in the stack's display tag, which the game shows in place of the
	 * item name.
	 */
	public Component getHoverName() {
		return m_41720_().getName(this);
	}

	/**
	 * Gives only the name and the item's own lines; the game also adds enchantments, attribute
	 * modifiers and, under advanced tooltips, durability and id lines.
	 */
	public List<Component> getTooltipLines(@Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		return lines;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		if (!isSameItem(a, b)) {
			return false;
		}
		return a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
