/*
 * A block whose block entity, made by FramedBlockEntityFactory, stores one texture block id as
 * namespace:path text. Interacting with a held block item stores that block's id, but only while
 * the entity has no texture yet; the item is used up unless m_7500_ is true for the player. When
 * the block is broken and m_7500_ is false, the stored text is parsed back into an id and that
 * block drops as an item.
 */
package io.github.jalrotix.blocks.FramedBlocks;

import io.github.jalrotix.entity.custom.FramedBlockEntityBase;
import io.github.jalrotix.entity.custom.FramedBlockEntityFactory;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Block whose block entity holds one texture block. A held block item sets it once; framed blocks
 * of this mod are never taken as a texture.
 */
public class FramedBlock extends Block implements EntityBlock {

    public FramedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        ItemStack heldItem = player.m_21120_(handIn);
        // Only a BlockItem can supply a texture, so any other held item passes.
        if (!(heldItem.m_41720_() instanceof BlockItem blockItem)) {
            return InteractionResult.PASS;
        }
        Block textureBlock = blockItem.m_40614_();
        ResourceLocation id = textureBlock.arch$registryName();
        // Keeps the mod's own framed blocks from being used as textures. An id in namespace
        // fetzisasiandeco whose text contains framed_block or framed_double_block passes;
        // fetzisasiandeco:framed_block is one example.
        if (id.m_135827_().equals("fetzisasiandeco")
                && (id.toString().contains("framed_block") || id.toString().contains("framed_double_block"))) {
            return InteractionResult.PASS;
        }
        // A block that already has its texture lets the held block be placed as usual.
        if (!(worldIn.m_7702_(pos) instanceof FramedBlockEntityBase framedBlockEntity) || framedBlockEntity.hasTexture()) {
            return InteractionResult.PASS;
        }
        // The texture, item use and sound change only where f_46443_ is false; the other side just
        // returns the result.
        if (!worldIn.f_46443_) {
            // The full text is stored, which the drop code later parses back with new
            // ResourceLocation.
            framedBlockEntity.setTexture(id.toString());
            if (!player.m_7500_()) {
                heldItem.m_41774_(1);
            }
            // The sound comes from the texture block's default state, at volume and pitch 1, with
            // no player excluded.
            worldIn.m_5594_(null, pos, textureBlock.m_49966_().m_60827_().m_56777_(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return InteractionResult.m_19078_(worldIn.f_46443_);
    }

    @Override
    public void m_5707_(Level world, BlockPos pos, BlockState state, Player player) {
        // The texture block drops in survival, read before the block entity goes away.
        if (!player.m_7500_() && world.m_7702_(pos) instanceof FramedBlockEntityBase framedBlockEntity
                && framedBlockEntity.getTexture() != null) {
            // If the lookup gives Blocks.f_50016_, the next check skips it and nothing drops.
            Block textureBlock = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(framedBlockEntity.getTexture()));
            if (textureBlock != Blocks.f_50016_) {
                m_49840_(world, pos, new ItemStack(textureBlock));
            }
        }
        super.m_5707_(world, pos, state, player);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // The factory chooses the entity class. If the entity at the position is not a
        // FramedBlockEntityBase, both the interaction and the texture drop are skipped.
        return FramedBlockEntityFactory.create(pos, state);
    }
}
