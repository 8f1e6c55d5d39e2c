/*
 * Roof tile block whose two shape overrides both return one box spanning the full width and depth,
 * from height 0.29256875 to 0.48006875, whatever the facing inherited from RotatableBlock.
 */
package io.github.jalrotix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LowRoofTileBlock extends RotatableBlock {

	public LowRoofTileBlock(BlockBehaviour.Properties properties) {
		super(properties);
	} 

	/**
	 * Built once when the class loads and shared by both overrides.
	 */
	private static VoxelShape SHAPE = makeShape();
	public static VoxelShape makeShape() {
		VoxelShape shape = Shapes.m_83040_();
		shape = Shapes.m_83113_(shape, Shapes.m_83048_(0, 0.29256875, 0, 1, 0.48006875, 1), BooleanOp.f_82695_);//main
		return shape;
    }

    @Override
	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}
	@Override
	public VoxelShape m_5939_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

}
