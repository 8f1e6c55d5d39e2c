// Stand-in for Minecraft 1.20.1 (net.minecraft): reads and writes the potion stored on a stack.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
	public static final String TAG_POTION = "Potion";

	/**
	 * Returns only the stored potion's effects; vanilla also adds any CustomPotionEffects found on
	 * the stack's tag.
	 */
	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		return new ArrayList<>(getPotion(stack).getEffects());
	}

	public static Potion getPotion(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (tag == null || !tag.m_128441_(TAG_POTION)) {
			return Potions.EMPTY;
		}
		ResourceLocation id = ResourceLocation.tryParse(tag.m_128461_(TAG_POTION));
		Potion potion = id == null ? null : BuiltInRegistries.POTION.m_7745_(id);
		return potion == null ? Potions.EMPTY : potion;
	}

	public static ItemStack setPotion(ItemStack stack, Potion potion) {
		if (potion == Potions.EMPTY) {
			if (stack.m_41783_() != null) {
				stack.m_41783_().remove(TAG_POTION);
			}
		} else {
			stack.m_41784_().m_128359_(TAG_POTION, String.valueOf(BuiltInRegistries.POTION.m_7981_(potion)));
		}
		return stack;
	}
}
