// Stand-in for Minecraft 1.20.1 (net.minecraft.world.phys.shapes): who a shape is asked for (nobody in particular here).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	CollisionContext EMPTY = new CollisionContext() {
	};

	static CollisionContext empty() {
		return EMPTY;
	}
}
