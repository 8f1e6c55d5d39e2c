// Stand-in for Minecraft 1.20.1 (net.minecraft): an entity that has a variant.
package net.minecraft.world.entity;

public interface VariantHolder<T> {
	void m_28464_(T variant);

	T m_28554_();
}
