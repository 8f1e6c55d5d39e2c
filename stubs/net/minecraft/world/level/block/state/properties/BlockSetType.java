// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.state.properties): the wood/metal set of a door or trapdoor.
package net.minecraft.world.level.block.state.properties;

/**
 * Only the name and the hand-opening flag exist here. The game's record also carries the sounds
 * that doors, trapdoors, buttons and pressure plates play.
 */
public record BlockSetType(String name, boolean canOpenByHand) {
	public static final BlockSetType IRON = new BlockSetType("iron", false);
	public static final BlockSetType f_271198_ = new BlockSetType("oak", true);
	public static final BlockSetType SPRUCE = new BlockSetType("spruce", true);
	public static final BlockSetType BIRCH = new BlockSetType("birch", true);
	public static final BlockSetType CHERRY = new BlockSetType("cherry", true);
	public static final BlockSetType BAMBOO = new BlockSetType("bamboo", true);
}
