/*
 * Rotatable ornament block with four precomputed shapes, one per horizontal facing. Each shape
 * starts from Shapes.m_83040_() and merges three boxes with BooleanOp.f_82695_: a low base box, a
 * taller main box and a lid rising to full height. Both shape overrides pick the variant by
 * RotatableBlock.FACING, so their results always agree. UP and DOWN keep the empty starting shape.
 */
package io.github.jalrotix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShachihokoBlock extends RotatableBlock {

	public ShachihokoBlock(BlockBehaviour.Properties properties) {
		super(properties);
	} 

	/**
	 * Static fields initialise in textual order, but the makers are static and read no other
	 * field, so the order of these four fields does not matter.
	 */
	private static VoxelShape SHAPE_N = makeShape_N();
	private static VoxelShape SHAPE_E = makeShape_E();
	private static VoxelShape SHAPE_S = makeShape_S();
	private static VoxelShape SHAPE_W = makeShape_W();
	/**
	 * South variant: the base runs from z 0 to 0.5625 at height 0.375, the main box from z 0.5625
	 * to 1 at height 0.5, and the lid from y 0.5 to 1 toward the south edge.
	 */
	public static VoxelShape makeShape_S() {
		VoxelShape shape = Shapes.m_83040_();
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.3125, 0, 0, 0.6875, 0.375, 0.5625), BooleanOp.f_82695_);
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.3125, 0, 0.5625, 0.6875, 0.5, 1), BooleanOp.f_82695_);//main
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.375, 0.5, 0.5625, 0.625, 1, 0.9375), BooleanOp.f_82695_);//lid
		return shape;
    }
    /**
     * West is East mirrored along x (x becomes 1 minus x). For example, the main box x 0.5625 to 1
     * becomes 0 to 0.4375.
     */
    public static VoxelShape makeShape_W() {
		VoxelShape shape = Shapes.m_83040_();
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.4375, 0, 0.3125, 1, 0.375, 0.6875), BooleanOp.f_82695_);
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0, 0, 0.3125, 0.4375, 0.5, 0.6875), BooleanOp.f_82695_);//main
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.0625, 0.5, 0.375, 0.4375, 1, 0.625), BooleanOp.f_82695_);//lid
		return shape;
    }
    /**
     * North is South mirrored along z (z becomes 1 minus z). For example, the lid z 0.5625 to
     * 0.9375 becomes 0.0625 to 0.4375.
     */
    public static VoxelShape makeShape_N() {
		VoxelShape shape = Shapes.m_83040_();
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.3125, 0, 0.4375, 0.6875, 0.375, 1), BooleanOp.f_82695_);
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.3125, 0, 0, 0.6875, 0.5, 0.4375), BooleanOp.f_82695_);//main
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.375, 0.5, 0.0625, 0.625, 1, 0.4375), BooleanOp.f_82695_);//lid
		return shape;
    }
    /**
     * East is South with the x and z ranges swapped. For example, the base x 0.3125 to 0.6875, z 0
     * to 0.5625 becomes x 0 to 0.5625, z 0.3125 to 0.6875.
     */
    public static VoxelShape makeShape_E() {
		VoxelShape shape = Shapes.m_83040_();
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0, 0, 0.3125, 0.5625, 0.375, 0.6875), BooleanOp.f_82695_);
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.5625, 0, 0.3125, 1, 0.5, 0.6875), BooleanOp.f_82695_);//main
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.5625, 0.5, 0.375, 0.9375, 1, 0.625), BooleanOp.f_82695_);//lid
		return shape;
    }
    @Override
	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		Direction direction = state.m_61143_(RotatableBlock.FACING);
		// Fallback for UP and DOWN, which no case below replaces.
		VoxelShape returnShape = Shapes.m_83040_();
		switch(direction){
			case NORTH:
				returnShape = SHAPE_N;
				break;
			case EAST:
				returnShape = SHAPE_E;
				break;
			case SOUTH:
				returnShape = SHAPE_S;
				break;
			case WEST:
				returnShape = SHAPE_W;
				break;
			case UP:
				break;
			case DOWN:
				break;
		}
		return returnShape;
	}
	@Override
	public VoxelShape m_5939_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		Direction direction = state.m_61143_(RotatableBlock.FACING);
		// Same selection as the other override, so that both return the same box for each facing.
		VoxelShape returnShape = Shapes.m_83040_();
		switch(direction){
			case NORTH:
				returnShape = SHAPE_N;
				break;
			case EAST:
				returnShape = SHAPE_E;
				break;
			case SOUTH:
				returnShape = SHAPE_S;
				break;
			case WEST:
				returnShape = SHAPE_W;
				break;
			case UP:
				break;
			case DOWN:
				break;
		}
		return returnShape;
	}

}
