// Stand-in for Minecraft 1.20.1 (net.minecraft.world.phys.shapes): how two shapes are combined.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
	BooleanOp f_82695_ = (a, b) -> a || b;

	boolean apply(boolean first, boolean second);
}
