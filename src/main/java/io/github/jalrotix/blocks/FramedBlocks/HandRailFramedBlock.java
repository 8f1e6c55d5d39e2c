/*
 * Hand rail block that also owns a block entity from DoubleFramedBlockEntityFactory, which holds
 * up to two texture ids taken from block items a player uses on the rail. m_6227_ runs in two
 * stages. First it tries to store the held block item's registry name in the first empty texture
 * slot. If that does not return, it works out which side of the rail the hit point falls on, and
 * if the held item is this rail's own item it turns that side on and raises DROPS by one. m_5707_
 * turns the stored ids back into item drops, m_6810_ removes the block entity only when the block
 * itself changes, and the block supplies no ticker.
 */
package io.github.jalrotix.blocks.FramedBlocks;

import io.github.jalrotix.blocks.HandRail;
import io.github.jalrotix.entity.custom.DoubleFramedBlockEntityBase;
import io.github.jalrotix.entity.custom.DoubleFramedBlockEntityFactory;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Implements EntityBlock so that each placed rail gets its block entity from m_142194_, while
 * FACING, DROPS and the NORTH, EAST, SOUTH and WEST side properties used below come from HandRail.
 */
public class HandRailFramedBlock extends HandRail implements EntityBlock {

    public HandRailFramedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        ItemStack heldItem = player.m_21120_(handIn);
        if (!worldIn.f_46443_ && heldItem.m_41720_() instanceof BlockItem blockItem) {
            // The rail's own item never becomes a texture, so holding it always falls through to
            // the side-adding stage.
            boolean isSameBlock = blockItem.m_40614_() == this;

            // Framed blocks from the fetzisasiandeco namespace are refused before the block entity
            // is read. For example, a held item whose id contains framed_double_block returns PASS
            // here, so it is never stored as a texture.
            if (!isSameBlock &&
                    blockItem.m_40614_().arch$registryName().m_135827_().equals("fetzisasiandeco") &&
                    (blockItem.m_40614_().arch$registryName().toString().contains("framed_block") ||
                            blockItem.m_40614_().arch$registryName().toString().contains("framed_double_block"))) {
                return InteractionResult.PASS;
            }

            BlockEntity blockEntity = worldIn.m_7702_(pos);
            // Slots fill strictly in order, slot 1 first and then slot 2. Once both are set,
            // another block item falls through to the side stage, which ignores it because that
            // stage only acts on the rail's own item.
            if (blockEntity instanceof DoubleFramedBlockEntityBase framedBlockEntity) {
                if (!framedBlockEntity.hasTexture1() && !isSameBlock) {
                    framedBlockEntity.setTexture1(blockItem.m_40614_().arch$registryName().toString());
                    // Marks the entity changed and sends a block update with flag 3, passing the
                    // unchanged state twice, so the new texture id is saved and the position is
                    // refreshed.
                    framedBlockEntity.m_6596_();
                    worldIn.m_7260_(pos, state, state, 3);
                    // The item is taken only when m_7500_ is false. m_5707_ uses the same check to
                    // decide whether the stored textures are given back.
                    if (!player.m_7500_()) {
                        heldItem.m_41774_(1);
                    }
                    // The sound comes from the texture block's default state, so it matches the
                    // material that was applied.
                    worldIn.m_5594_(null, pos, blockItem.m_40614_().m_49966_().m_60827_().m_56777_(), SoundSource.BLOCKS, 1.0F, 1.0F);
                    return InteractionResult.SUCCESS;
                } else if (!framedBlockEntity.hasTexture2() && !isSameBlock) {
                    framedBlockEntity.setTexture2(blockItem.m_40614_().arch$registryName().toString());
                    framedBlockEntity.m_6596_();
                    worldIn.m_7260_(pos, state, state, 3);
                    if (!player.m_7500_()) {
                        heldItem.m_41774_(1);
                    }
                    worldIn.m_5594_(null, pos, blockItem.m_40614_().m_49966_().m_60827_().m_56777_(), SoundSource.BLOCKS, 1.0F, 1.0F);
                    return InteractionResult.SUCCESS;
                }
            }
        }
        if (!worldIn.f_46443_) {
            // X and Z are the hit point's offset inside the block, from 0 to 1. North/south rails
            // split along X and east/west rails along Z, in thirds. Below 0.33 and above 0.66 pick
            // the outer sides, and between them picks the side opposite the facing.
            double X = hit.m_82450_().f_82479_ - hit.m_82425_().m_123341_();
            double Z = hit.m_82450_().f_82481_ - hit.m_82425_().m_123343_();
            Direction blockFacing = state.m_61143_(FACING);
            Direction hitDirection = null;

            // Example: a north-facing rail hit at X = 0.2 maps to WEST, at X = 0.8 to EAST and at
            // X = 0.5 to SOUTH. A FACING outside the two horizontal axes leaves hitDirection null,
            // so nothing is added.
            if (blockFacing == Direction.NORTH || blockFacing == Direction.SOUTH) {
                if (X < 0.33) {
                    hitDirection = Direction.WEST;
                } else if (X > 0.66) {
                    hitDirection = Direction.EAST;
                } else {
                    if (blockFacing == Direction.NORTH) hitDirection = Direction.SOUTH;
                    if (blockFacing == Direction.SOUTH) hitDirection = Direction.NORTH;
                }
            } else if (blockFacing == Direction.WEST || blockFacing == Direction.EAST) {
                if (Z < 0.33) {
                    hitDirection = Direction.NORTH;
                } else if (Z > 0.66) {
                    hitDirection = Direction.SOUTH;
                } else {
                    if (blockFacing == Direction.WEST) hitDirection = Direction.EAST;
                    if (blockFacing == Direction.EAST) hitDirection = Direction.WEST;
                }
            }

            if (hitDirection != null) {
                ItemStack item = player.m_21120_(handIn);
                // DROPS counts the rail items put into this position: each added side stores the
                // old value plus one.
                int dropAmount = state.m_61143_(DROPS);
                // Only the rail's own item adds sides. Each branch also requires its side to be
                // off, so clicking a side that is already present neither changes the state nor
                // uses up an item.
                if (item.m_41720_() == this.m_5456_()) {
                    if (hitDirection == Direction.NORTH && !state.m_61143_(NORTH)) {
                        // hitDirection holds one value, so at most one of these four branches runs
                        // per click and DROPS rises by exactly one.
                        worldIn.m_46597_(pos, state.m_61124_(NORTH, true).m_61124_(DROPS, dropAmount + 1));
                        if (!player.m_7500_()) item.m_41774_(1);
                        worldIn.m_5594_(null, pos, this.f_60446_.m_56777_(), SoundSource.BLOCKS, 1.0F, worldIn.m_213780_().m_188501_() * 0.4F + 0.8F);
                    }
                    if (hitDirection == Direction.EAST && !state.m_61143_(EAST)) {
                        worldIn.m_46597_(pos, state.m_61124_(EAST, true).m_61124_(DROPS, dropAmount + 1));
                        if (!player.m_7500_()) item.m_41774_(1);
                        worldIn.m_5594_(null, pos, this.f_60446_.m_56777_(), SoundSource.BLOCKS, 1.0F, worldIn.m_213780_().m_188501_() * 0.4F + 0.8F);
                    }
                    if (hitDirection == Direction.SOUTH && !state.m_61143_(SOUTH)) {
                        worldIn.m_46597_(pos, state.m_61124_(SOUTH, true).m_61124_(DROPS, dropAmount + 1));
                        if (!player.m_7500_()) item.m_41774_(1);
                        worldIn.m_5594_(null, pos, this.f_60446_.m_56777_(), SoundSource.BLOCKS, 1.0F, worldIn.m_213780_().m_188501_() * 0.4F + 0.8F);
                    }
                    if (hitDirection == Direction.WEST && !state.m_61143_(WEST)) {
                        worldIn.m_46597_(pos, state.m_61124_(WEST, true).m_61124_(DROPS, dropAmount + 1));
                        if (!player.m_7500_()) item.m_41774_(1);
                        worldIn.m_5594_(null, pos, this.f_60446_.m_56777_(), SoundSource.BLOCKS, 1.0F, worldIn.m_213780_().m_188501_() * 0.4F + 0.8F);
                    }
                }
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_5707_(Level world, BlockPos pos, BlockState state, Player player) {
        BlockEntity blockEntity = world.m_7702_(pos);
        // Refunds are skipped when m_7500_ is true, the same condition under which applying a
        // texture did not take the item.
        if (blockEntity instanceof DoubleFramedBlockEntityBase framedBlockEntity && !player.m_7500_()) {
            String textureId1 = framedBlockEntity.getTexture1();

            if (textureId1 != null) {
                // The stored string is parsed back into a ResourceLocation and looked up. An id
                // that resolves to Blocks.f_50016_ drops nothing, and a null slot is skipped.
                Block textureBlock = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(textureId1));
                if (textureBlock != Blocks.f_50016_) {
                    m_49840_(world, pos, new ItemStack(textureBlock));
                }
            }

            String textureId2 = framedBlockEntity.getTexture2();
            if (textureId2 != null) {
                Block textureBlock = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(textureId2));
                if (textureBlock != Blocks.f_50016_) {
                    m_49840_(world, pos, new ItemStack(textureBlock));
                }
            }
        }
        // The drops are spawned before the superclass call, so HandRail's own handling still runs
        // afterwards.
        super.m_5707_(world, pos, state, player);
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // A state change on the same block, such as adding a side, keeps the block entity and its
        // textures. Only replacement by a different block removes it.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof DoubleFramedBlockEntityBase) {
                world.m_46747_(pos);
            }
        }
        super.m_6810_(state, world, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public <S extends BlockEntity> BlockEntityTicker<S> m_142354_(Level level, BlockState state, BlockEntityType<S> bet) {
        // Returns null for every BlockEntityType, so the framed entity has no per-tick work.
        return null;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return DoubleFramedBlockEntityFactory.create(pos, state);
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        super.m_5871_(stack, level, tooltip, flag);
        // Screen.m_96638_() chooses between the detailed framed-block lines, with an empty line
        // before them, and the single shift_1 hint.
        if(Screen.m_96638_()){
            tooltip.add(Component.m_237115_("tooltip.fetzisasiandeco.shift_2"));
            tooltip.add(Component.m_237119_());
            tooltip.add(Component.m_237115_("tooltip.fetzisasiandeco.framed_double_block.detailed_1"));
            tooltip.add(Component.m_237115_("tooltip.fetzisasiandeco.framed_double_block.detailed_2"));
        } else {
            tooltip.add(Component.m_237115_("tooltip.fetzisasiandeco.shift_1"));
        }
    }
}
