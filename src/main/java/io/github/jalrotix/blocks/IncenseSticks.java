/*
 * Defines an incense block that the player lights and puts out by hand, loads with one potion
 * effect, and that puffs smoke while lit. The interaction method first tries to move a potion
 * effect from the held item into the IncenseSticksBlockEntity, and falls back to toggleLight if
 * that does not apply. A ticker is handed out only on the server, where it runs
 * IncenseSticksBlockEntity.tick. When the block entity holds an effect, its data is given to the
 * dropped item, and the tooltip reads that data back from the stack's BlockEntityTag. Smoke timing
 * uses a static map keyed by position, which all incense blocks share.
 */
package io.github.jalrotix.blocks;

import io.github.jalrotix.config.FetzisAsianDecoConfig;
import io.github.jalrotix.entity.custom.IncenseSticksBlockEntity;
import io.github.jalrotix.init.blockEntityInit;
import io.github.jalrotix.init.particleInit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class IncenseSticks extends Block implements EntityBlock {
    /**
     * Built once from makeShape and returned for both shape queries.
     */
    private static VoxelShape SHAPE = makeShape();
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    /**
     * Minimum number of game ticks between two puffs from the same smoke spot.
     */
    private static final int SMOKE_COOLDOWN = 10;
    /**
     * Maps each position to four last-emission game times, one per smoke spot. The key holds no
     * level, so blocks at equal coordinates in different dimensions share one array.
     */
    private static final Map<BlockPos, long[]> spawnCooldowns = new HashMap<>();

    public IncenseSticks(Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new IncenseSticksBlockEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> blockEntityType) {
        // The ticker is returned only when level.f_46443_ is false and the type is the incense
        // type; in every other case null is returned and nothing ticks.
        if (!level.f_46443_ && blockEntityType == blockEntityInit.INCENSE_STICKS_ENTITY_TYPE.get()) {
            return (lvl, pos, blockState1, be) -> {
                // The generic type T needs a runtime check before calling the typed tick method.
                if (be instanceof IncenseSticksBlockEntity ibe) {
                    IncenseSticksBlockEntity.tick(lvl, pos, blockState1, ibe);
                }
            };
        }
        return null;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> drops = super.m_49635_(state, builder);
        // The block entity may be absent from the loot parameters; the instanceof check also
        // rejects null.
        BlockEntity be = builder.m_287159_(LootContextParams.f_81462_);
        if (be instanceof IncenseSticksBlockEntity ibe && ibe.hasEffect()) {
            for (ItemStack stack : drops) {
                // Only stacks of this block's own item receive the data; other drops pass through
                // unchanged.
                if (stack.m_150930_(this.m_5456_())) {
                    ibe.m_187476_(stack);
                }
            }
        }
        return drops;
    }

    @Override
    public void m_5871_(ItemStack stack,
                        @Nullable BlockGetter level,
                        List<Component> tooltip,
                        TooltipFlag flag) {
        // When Screen.m_96638_ is true the detailed lines are shown; otherwise only the shift_1
        // hint is added.
        if (Screen.m_96638_()) {

            tooltip.add(Component.m_237115_("tooltip.fetzisasiandeco.shift_2"));
            tooltip.add(Component.m_237119_());
        // No tag, or a tag without "effect", gives the no-effect line. An id that the registry
        // lookup returns as null adds neither line.
        CompoundTag tag = stack.m_41737_("BlockEntityTag");
        if (tag != null && tag.m_128441_("effect")) {
            MobEffect effect = BuiltInRegistries.f_256974_
                    .m_7745_(new ResourceLocation(tag.m_128461_("effect")));
            if (effect != null) {
                // A missing amplifier reads as 0 and shows the plain name. Amplifier 1 adds
                // "potion.potency.1", so the effect reads as level II.
                int amplifier = tag.m_128451_("amplifier");
                Component effectName = effect.m_19482_();
                if (amplifier > 0) {
                    effectName = Component.m_237110_(
                            "potion.withAmplifier",
                            effectName,
                            Component.m_237115_("potion.potency." + amplifier));
                }
                // Coloured blue when effect.m_19486_() is true and red otherwise.
                tooltip.add(Component.m_237110_("tooltip.fetzisasiandeco.incense_effect", effectName)
                        .m_130940_(effect.m_19486_() ? ChatFormatting.BLUE : ChatFormatting.RED));
            }
        }else{
            tooltip.add(Component.m_237115_("tooltip.fetzisasiandeco.incense_no_effect"));
        }
        tooltip.add(Component.m_237119_());
        // The radius comes from the config each time the tooltip is built, so config changes show
        // at once.
        Component rangeValue = Component.m_237113_(String.valueOf(FetzisAsianDecoConfig.getIncenseEffectRadius()))
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237110_("tooltip.fetzisasiandeco.incense_range", rangeValue));
    } else {
        tooltip.add(Component.m_237115_("tooltip.fetzisasiandeco.shift_1"));
    }
        // The parent's tooltip lines are appended after this block's lines in both branches.
        super.m_5871_(stack, level, tooltip, flag);
    }

    public static VoxelShape makeShape(){
        VoxelShape shape = Shapes.m_83040_();
        // A 6/16-wide base 2/16 tall centred at 0.5, topped by four boxes that form a square rim
        // from 0.25 to 0.75 with an open middle from 0.375 to 0.625.
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.3125, 0.0, 0.3125, 0.6875, 0.125, 0.6875), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.25, 0.125, 0.625, 0.75, 0.1875, 0.75), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.25, 0.125, 0.375, 0.375, 0.1875, 0.625), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.625, 0.125, 0.375, 0.75, 0.1875, 0.625), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.25, 0.125, 0.25, 0.75, 0.1875, 0.375), BooleanOp.f_82695_);
        return shape;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public void m_214162_(BlockState state, Level worldIn, BlockPos pos, RandomSource rand) {
        // A spot emits only when the random float exceeds 0.85, so roughly 15% of calls pass the
        // roll.
        float chance = 0.85f;
        if (state.m_61143_(LIT)) {
            long now = worldIn.m_46467_();
            // A new array holds zeros, so every spot is ready at once when the game time is 10 or
            // more.
            long[] cooldowns = spawnCooldowns.computeIfAbsent(pos.m_7949_(), k -> new long[4]);
            // Times left by another world or dimension whose clock ran further are brought back.
            for (int i = 0; i < 4; i++) cooldowns[i] = Math.min(cooldowns[i], now);

            // Each of the four spots rolls and checks its cooldown on its own. For example, if
            // cooldowns[0] is 20, at time 25 the gap is 5 and there is no puff; from time 30 one
            // can appear.
            if (chance < rand.m_188501_() && now - cooldowns[0] >= SMOKE_COOLDOWN) {
                worldIn.m_7106_(particleInit.INCENSE_SMOKE.get(),
                        pos.m_123341_() + 0.46875, pos.m_123342_() + 0.86, pos.m_123343_() + 0.328125, 0.0, 0.0, 0.0);
                cooldowns[0] = now;
            }
            if (chance < rand.m_188501_() && now - cooldowns[1] >= SMOKE_COOLDOWN) {
                worldIn.m_7106_(particleInit.INCENSE_SMOKE.get(),
                        pos.m_123341_() + 0.671875, pos.m_123342_() + 0.86, pos.m_123343_() + 0.46875, 0.0, 0.0, 0.0);
                cooldowns[1] = now;
            }
            if (chance < rand.m_188501_() && now - cooldowns[2] >= SMOKE_COOLDOWN) {
                worldIn.m_7106_(particleInit.INCENSE_SMOKE.get(),
                        pos.m_123341_() + 0.53125, pos.m_123342_() + 0.86, pos.m_123343_() + 0.671875, 0.0, 0.0, 0.0);
                cooldowns[2] = now;
            }
            if (chance < rand.m_188501_() && now - cooldowns[3] >= SMOKE_COOLDOWN) {
                worldIn.m_7106_(particleInit.INCENSE_SMOKE.get(),
                        pos.m_123341_() + 0.328125, pos.m_123342_() + 0.86, pos.m_123343_() + 0.53125, 0.0, 0.0, 0.0);
                cooldowns[3] = now;
            }
        }
        // The parent's animation call still runs after the smoke handling, whether or not the
        // block is lit.
        super.m_214162_(state, worldIn, pos, rand);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // Effects can be loaded only from the main hand and only while lit; any other case falls
        // through to toggleLight.
        if (handIn == InteractionHand.MAIN_HAND && state.m_61143_(LIT)) {
            ItemStack held = player.m_21120_(handIn);
            // Only the first effect of the held item's list is stored.
            List<MobEffectInstance> effects = PotionUtils.m_43547_(held);
            if (!effects.isEmpty()) {
                MobEffectInstance effect = effects.get(0);
                String effectId = BuiltInRegistries.f_256974_.m_7981_(effect.m_19544_()).toString();
                // A blacklisted effect returns FAIL on both sides before anything changes, so the
                // item is kept.
                if (FetzisAsianDecoConfig.isIncenseEffectBlacklisted(effectId)) {
                    return InteractionResult.FAIL;
                }
                // Only the server changes the block entity and the inventory; the client returns
                // success with no changes.
                if (!worldIn.f_46443_) {
                    BlockEntity be = worldIn.m_7702_(pos);
                    if (be instanceof IncenseSticksBlockEntity ibe) {
                        ibe.setEffect(effect);

                        // Outside creative mode, one potion is used and one new Items.f_42590_
                        // stack is added to the inventory.
                        if (!player.m_7500_()) {
                            held.m_41774_(1);
                            player.m_150109_().m_36054_(new ItemStack(Items.f_42590_));
                        }
                        worldIn.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                }
                // Success is returned whenever the item carries effects, even if no incense block
                // entity was found.
                return InteractionResult.m_19078_(worldIn.f_46443_);
            }
        }

        // Reached when the hand is the off hand, the block is unlit, or the held item carries no
        // effects.
        Optional<BlockState> optional = toggleLight(state, worldIn, pos, player, handIn);
        if (optional.isPresent()) {
            if (!worldIn.f_46443_) {
                // Only the server writes the new state; both sides report success.
                worldIn.m_46597_(pos, optional.get());
            }
            return InteractionResult.m_19078_(worldIn.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * Returns the state to set, or empty when nothing applies. It needs f_35938_ from the player's
     * abilities to be true and the main hand. Unlit blocks are lit by flint and steel or a fire
     * charge. Lit blocks are put out only with an empty hand.
     */
    public static Optional<BlockState> toggleLight(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn) {
        if (player.m_150110_().f_35938_ && handIn == InteractionHand.MAIN_HAND) {
            ItemStack item = player.m_21120_(handIn);
            if (!state.m_61143_(LIT)) {
                if (item.m_41720_() instanceof FlintAndSteelItem) {
                    worldIn.m_5594_(null, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F,
                            worldIn.m_213780_().m_188501_() * 0.4F + 0.8F);
                    state = state.m_61124_(LIT, true);
                    // Flint and steel loses one durability, and the callback runs m_21190_ for
                    // this hand if it breaks.
                    item.m_41622_(1, player, p -> p.m_21190_(handIn));
                    return Optional.of(state);
                } else if (item.m_41720_() instanceof FireChargeItem) {
                    worldIn.m_5594_(null, pos, SoundEvents.f_11874_, SoundSource.BLOCKS, 1.0F,
                            (worldIn.m_213780_().m_188501_() - worldIn.m_213780_().m_188501_()) * 0.2F + 1.0F);
                    state = state.m_61124_(LIT, true);
                    if (!player.m_7500_()) {
                        item.m_41774_(1);
                    }
                    return Optional.of(state);
                }
            } else if (item.m_41619_()) {
                worldIn.m_5594_(null, pos, SoundEvents.f_11914_, SoundSource.BLOCKS, 0.5F, 1.5F);
                state = state.m_61124_(LIT, false);
                return Optional.of(state);
            }
        }
        // Empty here makes the interaction method return PASS.
        return Optional.empty();
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Newly placed incense always starts unlit, whatever the parent state holds.
        return super.m_5573_(context).m_61124_(LIT, false);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // LIT is the only registered property, and every state change in this class sets only LIT.
        builder.m_61104_(LIT);
    }
}
