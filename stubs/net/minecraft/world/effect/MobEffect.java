// Stand-in for Minecraft 1.20.1 (net.minecraft): a status effect type.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	public MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	public boolean m_19486_() {
		return category == MobEffectCategory.BENEFICIAL;
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
		// Minecraft yields effect.unregistered_sadface here and replaces path slashes with dots;
		// this stub doesn't.
		return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component m_19482_() {
		return Component.m_237115_(getDescriptionId());
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
		return id == null ? super.toString() : id.toString();
	}
}
