// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material): a fluid with its amount.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
	private final Fluid type;
	private final int amount;
	private final boolean falling;

	public FluidState(Fluid type, int amount, boolean falling) {
		this.type = type;
		this.amount = amount;
		this.falling = falling;
	}

	public Fluid m_76152_() {
		return type;
	}

	public int m_76186_() {
		return amount;
	}

	public boolean isEmpty() {
		return type == Fluids.EMPTY;
	}

	public boolean isSource() {
		return !isEmpty() && amount == 8 && type == (type instanceof FlowingFluid f ? f.getSource() : type);
	}

	public boolean m_192917_(Fluid fluid) {
		return type == fluid;
	}

	public boolean m_205070_(TagKey<Fluid> tag) {
		return tag.contains(type);
	}

	public BlockState createLegacyBlock() {
		return type.createLegacyBlock(this);
	}

	/**
	 * Minecraft shares one instance per fluid state, so == works there; here equal states can be
	 * separate objects, so compare them with equals.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof FluidState f && f.type == type && f.amount == amount && f.falling == falling;
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 31 + amount * 2 + (falling ? 1 : 0);
	}

	@Override
	public String toString() {
		return "FluidState{" + type.getClass().getSimpleName() + ", amount=" + amount + (falling ? ", falling" : "") + "}";
	}
}
