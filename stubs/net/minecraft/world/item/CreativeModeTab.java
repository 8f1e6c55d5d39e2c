// Stand-in for Minecraft 1.20.1 (net.minecraft): a creative inventory tab whose generator fills its entries.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Row row;
	private final int column;
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	private ItemStack iconItemStack;
	private List<ItemStack> displayItems = List.of();
	private List<ItemStack> searchTabDisplayItems = List.of();

	CreativeModeTab(Builder builder) {
		this.row = builder.row;
		this.column = builder.column;
		this.displayName = builder.displayName;
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
	}

	public static Builder m_257815_(Row row, int column) {
		return new Builder(row, column);
	}

	public Component getDisplayName() {
		return displayName;
	}

	public Row row() {
		return row;
	}

	public int column() {
		return column;
	}

	public void buildContents(ItemDisplayParameters parameters) {
		ItemDisplayBuilder output = new ItemDisplayBuilder(this);
		displayItemsGenerator.accept(parameters, output);
		displayItems = Collections.unmodifiableList(output.tabContents);
		searchTabDisplayItems = Collections.unmodifiableList(output.searchTabContents);
	}

	public List<ItemStack> getDisplayItems() {
		return displayItems;
	}

	public enum Row {
		TOP,
		BOTTOM
	}

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS,
		PARENT_TAB_ONLY,
		SEARCH_TAB_ONLY
	}

	/**
	 * Holds only the permission flag; the game's record also carries the enabled feature flags and
	 * a registry lookup.
	 */
	public record ItemDisplayParameters(boolean hasPermissions) {
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public interface Output {
		void m_246267_(ItemStack stack, TabVisibility visibility);

		default void m_246326_(ItemLike item) {
			m_246267_(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS);
		}
	}

	static class ItemDisplayBuilder implements Output {
		final List<ItemStack> tabContents = new ArrayList<>();
		final List<ItemStack> searchTabContents = new ArrayList<>();
		private final CreativeModeTab tab;

		ItemDisplayBuilder(CreativeModeTab tab) {
			this.tab = tab;
		}

		/**
		 * Adds every stack; the game also skips items whose feature flags are not enabled.
		 */
		@Override
		public void m_246267_(ItemStack stack, TabVisibility visibility) {
			if (stack.m_41613_() != 1) {
				throw new IllegalArgumentException("Stack size must be exactly 1");
			}
			boolean duplicate = tabContents.stream().anyMatch(s -> ItemStack.isSameItemSameTags(s, stack));
			if (duplicate && visibility != TabVisibility.SEARCH_TAB_ONLY) {
				throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a creative tab " + tab.getDisplayName().getString());
			}
			if (visibility != TabVisibility.SEARCH_TAB_ONLY) {
				tabContents.add(stack);
			}
			if (visibility != TabVisibility.PARENT_TAB_ONLY) {
				searchTabContents.add(stack);
			}
		}
	}

	public static class Builder {
		private final Row row;
		private final int column;
		private Component displayName = Component.m_237119_();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};

		public Builder(Row row, int column) {
			this.row = row;
			this.column = column;
		}

		public Builder m_257941_(Component title) {
			this.displayName = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.iconGenerator = icon;
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.displayItemsGenerator = generator;
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}
}
