/*
 * Defines a decorative block whose state holds a facing direction plus three boolean flags,
 * STRAIGHT, CURVE and STRAIGHT_CURVE, that tools switch. The m_6227_ override passes the clicked
 * state to swapZenBlock. swapZenBlock checks the player and hand, then picks the next state from
 * the held item, plays a sound and calls m_41622_ on the stack. The override writes that state
 * into the level only when f_46443_ is false. Both shape overrides return one shared box from
 * makeShape, and rotation, mirroring and placement change only FACING.
 */
package io.github.jalrotix.fetzisasiandeco.blocks;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class ZenBlock extends Block {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Built once, when the class loads, and returned for every state, so the shape never depends
     * on FACING or the flags.
     */
    private static VoxelShape SHAPE = makeShape();
    public static final BooleanProperty STRAIGHT = BooleanProperty.m_61465_("straight");
    public static final BooleanProperty CURVE = BooleanProperty.m_61465_("curve");
    public static final BooleanProperty STRAIGHT_CURVE = BooleanProperty.m_61465_("straight_curve");

    public ZenBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces NORTH with all three flags false, which is the one state where a
        // hoe starts the cycle in swapZenBlock.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH)
                .m_61124_(STRAIGHT, false).m_61124_(CURVE, false)
                .m_61124_(STRAIGHT_CURVE, false));
    }

    /**
     * Joins an empty shape with a box that spans the full height but is inset by 0.0000625 on the
     * x and z sides, so each side is 0.999875 wide (0.9999375 minus 0.0000625).
     */
    public static VoxelShape makeShape() {
        VoxelShape shape = Shapes.m_83040_();
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.0000625, 0, 0.0000625, 0.9999375, 1.0, 0.9999375), BooleanOp.f_82695_);
        return shape;
    }

    /**
     * Returns the same SHAPE whatever the state, position or context.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * Turns the stored facing by the given rotation and keeps the three flags.
     */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirrors by turning the state with the rotation that the mirror gives for the current
        // facing.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the parent's placement state and sets FACING from m_8125_ of the context, so
        // the flags keep whatever that state carries.
        return super.m_5573_(context).m_61124_(FACING, context.m_8125_());
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // A non-empty result means swapZenBlock has already played a sound and called m_41622_,
        // even when f_46443_ is true.
        Optional<BlockState> optional = swapZenBlock(state, worldIn, pos, player, handIn);
        if (optional.isPresent()) {
            if (!worldIn.f_46443_) {
                worldIn.m_46597_(pos, optional.get());
            }
            // The value of m_19078_ depends on the same f_46443_ flag that decides whether the
            // state is stored.
            return InteractionResult.m_19078_(worldIn.f_46443_);
        }

        // Reached when the player or hand check failed or when the held item matched no branch.
        return InteractionResult.PASS;
    }

    /**
     * A hoe cycles the flags: none set becomes STRAIGHT, STRAIGHT becomes CURVE, CURVE becomes
     * STRAIGHT_CURVE, and STRAIGHT_CURVE goes back to STRAIGHT. A shovel clears all three when any
     * one is set. Branches are tested in order, so a state with several flags set follows the
     * first match. For example, STRAIGHT and CURVE both true ends with only CURVE true.
     */
    public static Optional<BlockState> swapZenBlock(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn) {
        // Returns early, before any sound or item call, unless f_35938_ is true and the hand is
        // the main hand.
        if(!player.m_150110_().f_35938_ || handIn != InteractionHand.MAIN_HAND) {
            return Optional.empty();
        }
        ItemStack item = player.m_21120_(handIn);
        if(!state.m_61143_(STRAIGHT) && !state.m_61143_(CURVE) && !state.m_61143_(STRAIGHT_CURVE) && item.m_41720_() instanceof HoeItem) {
            // The pitch is 0.8 plus 0.4 times the value from m_188501_, so a value of 0.5 gives
            // 1.0.
            worldIn.m_5594_(null, pos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0f, worldIn.m_213780_().m_188501_() * 0.4f + 0.8f);
            state = state.m_61124_(STRAIGHT, true);
            // m_41622_ receives 1 and a callback that calls m_21190_ with the same hand on the
            // player.
            item.m_41622_(1, player, (playerIn) -> playerIn.m_21190_(handIn));
            return Optional.of(state);
        } else if(state.m_61143_(STRAIGHT) && item.m_41720_() instanceof HoeItem) {
            worldIn.m_5594_(null, pos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0f, worldIn.m_213780_().m_188501_() * 0.4f + 0.8f);
            state = state.m_61124_(STRAIGHT, false);
            state = state.m_61124_(CURVE, true);
            item.m_41622_(1, player, (playerIn) -> playerIn.m_21190_(handIn));
            return Optional.of(state);
        } else if(state.m_61143_(CURVE) && item.m_41720_() instanceof HoeItem) {
            worldIn.m_5594_(null, pos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0f, worldIn.m_213780_().m_188501_() * 0.4f + 0.8f);
            state = state.m_61124_(CURVE, false);
            state = state.m_61124_(STRAIGHT_CURVE, true);
            item.m_41622_(1, player, (playerIn) -> playerIn.m_21190_(handIn));
            return Optional.of(state);
        } else if(state.m_61143_(STRAIGHT_CURVE) && item.m_41720_() instanceof HoeItem) {
            worldIn.m_5594_(null, pos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0f, worldIn.m_213780_().m_188501_() * 0.4f + 0.8f);
            state = state.m_61124_(STRAIGHT_CURVE, false);
            state = state.m_61124_(STRAIGHT, true);
            item.m_41622_(1, player, (playerIn) -> playerIn.m_21190_(handIn));
            return Optional.of(state);
        } else if((state.m_61143_(STRAIGHT_CURVE) || state.m_61143_(STRAIGHT) || state.m_61143_(CURVE)) && item.m_41720_() instanceof ShovelItem) {
            // Plays a different sound from the hoe branches.
            worldIn.m_5594_(null, pos, SoundEvents.f_12406_, SoundSource.BLOCKS, 1.0f, worldIn.m_213780_().m_188501_() * 0.4f + 0.8f);
            state = state.m_61124_(STRAIGHT_CURVE, false);
            state = state.m_61124_(STRAIGHT, false);
            state = state.m_61124_(CURVE, false);
            item.m_41622_(1, player, (playerIn) -> playerIn.m_21190_(handIn));
            return Optional.of(state);
        }
        return Optional.empty();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All four properties must be added here, or the constructor's default state and the
        // m_61124_ calls could not set them.
        builder.m_61104_(FACING);
        builder.m_61104_(STRAIGHT);
        builder.m_61104_(STRAIGHT_CURVE);
        builder.m_61104_(CURVE);
    }
}
