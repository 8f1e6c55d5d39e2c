// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.state.properties): the shared vanilla properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
	public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
	public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
	public static final BooleanProperty f_61445_ = BooleanProperty.m_61465_("occupied");
	public static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");
	public static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");
	public static final BooleanProperty HANGING = BooleanProperty.m_61465_("hanging");
	public static final DirectionProperty f_61372_ = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
	/**
	 * Values follow Direction's declaration order here; Minecraft lists them north, east, south,
	 * west.
	 */
	public static final DirectionProperty f_61374_ = DirectionProperty.create("facing", d -> d.m_122434_() != Direction.Axis.Y);
	public static final EnumProperty<BedPart> f_61391_ = EnumProperty.create("part", BedPart.class);
	public static final EnumProperty<DoorHingeSide> f_61394_ = EnumProperty.create("hinge", DoorHingeSide.class);
	public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.create("half", DoubleBlockHalf.class);
	public static final EnumProperty<Half> HALF = EnumProperty.create("half", Half.class);
	public static final EnumProperty<StairsShape> f_61398_ = EnumProperty.create("shape", StairsShape.class);

	private BlockStateProperties() {
	}
}
