/*
 * Thin egg block that records two parent values from 0 to 13, drawn at random on placement, and
 * may hatch into koi. Each m_213898_ call hatches with chance HATCH_CHANCE. hatch plays a sound,
 * removes the block and spawns between one and the configured maximum of baby KoiEntity instances,
 * passing both parent values to spawnBaby. m_7898_ lets the egg stay only above a fluid in
 * FluidTags.f_13131_.
 */
package io.github.jalrotix.blocks;

import io.github.jalrotix.config.FetzisAsianDecoConfig;
import io.github.jalrotix.entity.custom.KoiEntity;
import io.github.jalrotix.init.entityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class KoiEggBlock extends Block {

    /**
     * The range 0 to 13 gives 14 values, which matches the bound 14 used when m_5573_ draws the
     * parents.
     */
    public static final IntegerProperty PARENT1 = IntegerProperty.m_61631_("parent1", 0, 13);
    public static final IntegerProperty PARENT2 = IntegerProperty.m_61631_("parent2", 0, 13);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * A 1.5-pixel-high slab covering the whole 16 by 16 footprint.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 1.5, 16);
    /**
     * Chance per m_213898_ call. A draw from m_188501_ below 0.15 hatches the egg.
     */
    private static final float HATCH_CHANCE = 0.15f;

    public KoiEggBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(PARENT1, 0)
                .m_61124_(PARENT2, 0)
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(PARENT1, PARENT2, FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        RandomSource random = ctx.m_43725_().m_213780_();
        return this.m_49966_()
                .m_61124_(PARENT1, random.m_188503_(14))
                .m_61124_(PARENT2, random.m_188503_(14))
                .m_61124_(FACING, ctx.m_8125_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.m_188501_() < HATCH_CHANCE) {
            this.hatch(state, level, pos, random);
        }
    }

    private void hatch(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.m_5594_(null, pos, SoundEvents.f_215687_, SoundSource.BLOCKS, 1.0f, 1.0f);
        level.m_7471_(pos, false);

        // The parents are read from the state parameter, so removing the block just before does
        // not lose them.
        int parent1 = state.m_61143_(PARENT1);
        int parent2 = state.m_61143_(PARENT2);

        // Math.max keeps the bound at least 1, so a config value of 0 or below still yields
        // exactly one baby. With a config value of 3, count ranges from 1 to 3.
        int maxBabies = Math.max(1, FetzisAsianDecoConfig.getKoiEggMaxBabies());
        int count = 1 + random.m_188503_(maxBabies);
        for (int i = 0; i < count; i++) {
            KoiEntity baby = entityInit.KOI.get().m_20615_(level);
            if (baby != null) {
                // Babies spawn in the middle half of the block horizontally (0.25 to 0.75) and 0.1
                // below its base, inside the block that m_7898_ requires to hold fluid.
                double x = pos.m_123341_() + 0.25 + random.m_188500_() * 0.5;
                double y = pos.m_123342_() - 0.1;
                double z = pos.m_123343_() + 0.25 + random.m_188500_() * 0.5;
                baby.m_6034_(x, y, z);
                baby.spawnBaby(random, parent1, parent2);
                level.m_7967_(baby);
            }
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        return world.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_);
    }
}
