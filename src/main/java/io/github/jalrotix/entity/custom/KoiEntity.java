/*
 * Defines a schooling koi fish whose pattern, size and love countdown sit in synced entity data,
 * so clients can animate it and show particles, while breeding cooldown, growth timer and the
 * school flag stay in server fields saved to NBT. Using a breeding item on an adult starts an
 * 800-tick love countdown. Two goals then steer koi in love toward each other and, once a partner
 * is within 1.5 blocks, to a water block with air above. After 80 ticks of dwelling there, an egg
 * block carrying both parents' packed variants is placed. Spawning either copies bucket data or
 * rolls a size and a pattern, shared across a school through group data.
 */
package io.github.jalrotix.entity.custom;

import com.mojang.serialization.Codec;

import io.github.jalrotix.blocks.KoiEggBlock;
import io.github.jalrotix.init.blockInit;
import io.github.jalrotix.init.itemInit;

import java.util.EnumSet;
import java.util.List;
import java.util.function.IntFunction;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.VariantHolder;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.Nullable;

public class KoiEntity extends AbstractSchoolingFish implements VariantHolder<KoiEntity.Pattern> {

    /**
     * Key under which the packed variant is written into a bucket stack's tag and checked again
     * when a koi is spawned from a bucket.
     */
    public static final String KOI_BUCKET_VARIANT_TAG = "KoiBucketVariantTag";
    private static final String KOI_BUCKET_SIZE_TAG = "KoiBucketSize";

    /**
     * Adult sizes are rolled uniformly in [MIN_SIZE, MAX_SIZE). BABY_SIZE sits below the 0.6
     * threshold that marks a koi as young.
     */
    private static final float MIN_SIZE = 0.8F;
    private static final float MAX_SIZE = 1.2F;
    private static final float BABY_SIZE = 0.5F;
    /**
     * Love lasts this many server ticks, because the synced value drops by one each tick.
     */
    private static final int LOVE_DURATION = 800;
    /**
     * Ticks after love ends before this koi may be fed again or run either breeding goal.
     */
    private static final int BREEDING_COOLDOWN = 6000;
    /**
     * Ticks a hatchling stays at BABY_SIZE before an adult size is rolled.
     */
    private static final int GROWTH_TICKS = 24000;

    /**
     * Three synced keys registered against this class: packed pattern id, float size and remaining
     * love ticks.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(KoiEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> DATA_ID_SIZE = SynchedEntityData.m_135353_(KoiEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> DATA_ID_LOVE = SynchedEntityData.m_135353_(KoiEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Holds all fourteen patterns, one Variant each, and is the pool for the 90% schooling roll in
     * the spawn code.
     */
    public static final List<Variant> COMMON_VARIANTS = List.of(
            new Variant(Pattern.WHITE_KOI),
            new Variant(Pattern.ORANGE_KOI),
            new Variant(Pattern.AKA_MATSUBA_KOI),
            new Variant(Pattern.ASAGI_KOI),
            new Variant(Pattern.BEKKO_KOI),
            new Variant(Pattern.BENIGOI_KOI),
            new Variant(Pattern.KARASUGOI_KOI),
            new Variant(Pattern.KIGOI_KOI),
            new Variant(Pattern.KOHAKU_KOI),
            new Variant(Pattern.PLATINUM_KOI),
            new Variant(Pattern.SHIRO_UTSURI_KOI),
            new Variant(Pattern.TAISHO_SANSHOKU_KOI),
            new Variant(Pattern.TANCHO_KOI),
            new Variant(Pattern.KIN_KI_UTSURI)
    );

    /**
     * The override further down reports the negation of this flag. It is cleared only by the 10%
     * solo spawn roll, and it is saved to NBT.
     */
    private boolean isSchool = true;
    /**
     * While above zero, feeding is refused and both breeding goals decline to start; it counts
     * down one per server tick.
     */
    private int breedingCooldown = 0;
    /**
     * Counts down on the server; reaching zero while still young triggers the adult size roll.
     */
    private int growthTimer = 0;
    /**
     * Set by the surface goal so a partner running the same goal can adopt this exact block
     * instead of searching its own.
     */
    @Nullable
    private BlockPos surfaceBreedTarget = null;

    /**
     * Both states are driven only on the client from the tick method, with at most one running at
     * a time.
     */
    public final AnimationState swimmingAnimationState = new AnimationState();
    public final AnimationState flopAnimationState = new AnimationState();

    public KoiEntity(EntityType<? extends KoiEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        // Starts from the fish attribute defaults and sets one attribute to 10.0.
        return AbstractFish.m_21552_().m_22268_(Attributes.f_22276_, 10.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers win. Both goals claim MOVE and LOOK, so once a partner is within 1.5
        // blocks the laying goal takes over from the partner-chasing goal.
        this.f_21345_.m_25352_(1, new SwimToSurfaceAndLayGoal());
        this.f_21345_.m_25352_(2, new SwimToPartnerGoal());
    }

    @Override
    public boolean m_5545_(LevelAccessor world, MobSpawnType spawnReason) {
        BlockPos blockpos = this.m_20183_();
        FluidState fluidstate = world.m_6425_(blockpos);
        // Allows the spawn only when the fluid at the koi's block is the given fluid at a full
        // amount of 8.
        return fluidstate.m_192917_(Fluids.f_76193_) && fluidstate.m_76186_() == 8;
    }

    @Override
    public int m_6031_() {
        // Fixed school size limit of 5.
        return 5;
    }

    public float getKoiSize() {
        return f_19804_.m_135370_(DATA_ID_SIZE);
    }

    public void setKoiSize(float size) {
        f_19804_.m_135381_(DATA_ID_SIZE, size);
    }

    @Override
    public boolean m_6162_() {
        // Young means size below 0.6. BABY_SIZE 0.5 is young, and rolled adults at 0.8 to 1.2
        // never are.
        return this.getKoiSize() < 0.6F;
    }

    public boolean isInLove() {
        return f_19804_.m_135370_(DATA_ID_LOVE) > 0;
    }

    public void startLoveMode() {
        f_19804_.m_135381_(DATA_ID_LOVE, LOVE_DURATION);
    }

    public void stopLoveMode() {
        f_19804_.m_135381_(DATA_ID_LOVE, 0);
        // Ending love always arms the 6000-tick cooldown, so a successful egg lay blocks both
        // parents from breeding again for that long.
        this.breedingCooldown = BREEDING_COOLDOWN;
    }

    /**
     * Makes this koi a hatchling: half size, a full growth timer and the packed variant of one
     * parent, picked by a coin flip.
     */
    public void spawnBaby(RandomSource random, int parent1, int parent2) {
        this.setKoiSize(BABY_SIZE);
        this.growthTimer = GROWTH_TICKS;
        this.setPackedVariant(random.m_188499_() ? parent1 : parent2);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Needs a breeding item, an adult koi, no cooldown and no love already running; anything
        // else falls through to the inherited interaction.
        if (isBreedingItem(stack) && !m_6162_() && breedingCooldown == 0 && !isInLove()) {
            if (!m_9236_().m_5776_()) {
                // Only the server consumes the item and starts love, taking one item unless the
                // checked player ability flag is set. The result is computed from the client side
                // flag so both sides report the interaction.
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                startLoveMode();
            }
            return InteractionResult.m_19078_(m_9236_().m_5776_());
        }
        return super.m_6071_(player, hand);
    }

    private boolean isBreedingItem(ItemStack stack) {
        return stack.m_150930_(Items.f_42406_) || stack.m_150930_(Items.f_41910_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The client only renders animations and particles from synced data. All timers change on
        // the server alone.
        if (m_9236_().m_5776_()) {
            setupAnimationStates();
            spawnLoveParticles();
        } else {
            tickServerLogic();
        }
    }

    /**
     * Runs once per server tick. Example: a growth timer of 1 reaches 0, and a random draw of 0.5
     * gives size 0.8 + 0.5 * 0.4 = 1.0. Love is written back through synced data, so clients see
     * the countdown for particles.
     */
    private void tickServerLogic() {
        if (breedingCooldown > 0) breedingCooldown--;
        if (growthTimer > 0) {
            growthTimer--;
            // The size roll happens only if the koi is still young, so a size set some other way
            // is left alone.
            if (growthTimer == 0 && m_6162_()) {
                setKoiSize(MIN_SIZE + this.f_19796_.m_188501_() * (MAX_SIZE - MIN_SIZE));
            }
        }
        int love = f_19804_.m_135370_(DATA_ID_LOVE);
        if (love > 0) f_19804_.m_135381_(DATA_ID_LOVE, love - 1);
    }

    private void spawnLoveParticles() {
        int love = f_19804_.m_135370_(DATA_ID_LOVE);
        // Emits one particle whenever the synced love value is a multiple of 8. Starting from 800,
        // that is about every 8 ticks.
        if (love > 0 && love % 8 == 0) {
            // Horizontal offset is uniform within half the bounding width on each axis, and the
            // particle appears at the top of the box drifting upward at 0.05.
            double px = m_20185_() + (this.f_19796_.m_188500_() - 0.5) * m_20205_();
            double py = m_20186_() + m_20206_();
            double pz = m_20189_() + (this.f_19796_.m_188500_() - 0.5) * m_20205_();
            m_9236_().m_7106_(ParticleTypes.f_123750_, px, py, pz, 0, 0.05D, 0);
        }
    }

    // Tries random nearby columns, climbing through water until a water block with air above is found.
    @Nullable
    private BlockPos findSurfaceNavTarget(ServerLevel level) {
        BlockPos center = m_20183_();
        // Up to 12 columns, with dx and dz each drawn from -4 to 4 inclusive. Each column climbs
        // at most 33 blocks, from dy 0 to 32.
        for (int attempt = 0; attempt < 12; attempt++) {
            int dx = this.f_19796_.m_216332_(-4, 4);
            int dz = this.f_19796_.m_216332_(-4, 4);
            for (int dy = 0; dy <= 32; dy++) {
                BlockPos candidate = center.m_7918_(dx, dy, dz);
                // A block not in the fluid tag ends this column at once, so a column whose
                // starting block is dry is skipped immediately.
                if (!level.m_6425_(candidate).m_205070_(FluidTags.f_13131_)) break;
                if (level.m_8055_(candidate.m_7494_()).m_60795_()) return candidate;
            }
        }
        return null;
    }

    /* -----------------------------------------------------------------
     * Variant system
     * ----------------------------------------------------------------- */

    public static String getPredefinedName(int variantId) {
        // Builds a translation key by appending the raw id, so any integer yields a key.
        return "entity.fetzisasiandeco.koi.predefined." + variantId;
    }

    static int packVariant(KoiEntity.Pattern pattern) {
        return pattern.getPackedId();
    }

    /**
     * Ids outside 0 to 13 resolve to WHITE_KOI through the default given to BY_ID.
     */
    public static KoiEntity.Pattern getPattern(int variantId) {
        return KoiEntity.Pattern.byId(variantId);
    }

    private void setPackedVariant(int packedVariant) {
        f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, packedVariant);
    }

    private int getPackedVariant() {
        return f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    @Override
    public KoiEntity.Pattern m_28554_() {
        // The variant getter and setter route through the packed id, so the synced integer is the
        // single source of truth.
        return getPattern(getPackedVariant());
    }

    @Override
    public void m_28464_(KoiEntity.Pattern pattern) {
        setPackedVariant(packVariant(pattern));
    }

    @Override
    public boolean m_7296_(int size) {
        // Returns the negation of isSchool, which is true only for koi from the solo spawn roll.
        return !isSchool;
    }

    /* -----------------------------------------------------------------
     * Synched data
     * ----------------------------------------------------------------- */

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults: packed id 0 (WHITE_KOI), size 1.0, which is adult, and no love.
        f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
        f_19804_.m_135372_(DATA_ID_SIZE, 1.0F);
        f_19804_.m_135372_(DATA_ID_LOVE, 0);
    }

    /* -----------------------------------------------------------------
     * NBT
     * ----------------------------------------------------------------- */

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Love is not written, so a reloaded koi starts out of love. Cooldown and growth timer are
        // kept.
        compound.m_128405_("Variant", getPackedVariant());
        compound.m_128350_("KoiSize", getKoiSize());
        compound.m_128405_("BreedingCooldown", breedingCooldown);
        compound.m_128405_("GrowthTimer", growthTimer);
        compound.m_128379_("IsSchool", isSchool);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Variant is read without a presence check, so a missing key gives 0, which is WHITE_KOI.
        // The other fields keep their current values when absent.
        this.setPackedVariant(compound.m_128451_("Variant"));
        if (compound.m_128441_("KoiSize")) this.setKoiSize(compound.m_128457_("KoiSize"));
        if (compound.m_128441_("BreedingCooldown")) this.breedingCooldown = compound.m_128451_("BreedingCooldown");
        if (compound.m_128441_("GrowthTimer")) this.growthTimer = compound.m_128451_("GrowthTimer");
        if (compound.m_128441_("IsSchool")) this.isSchool = compound.m_128471_("IsSchool");
    }

    @Override
    public void m_6872_(ItemStack stack) {
        super.m_6872_(stack);
        CompoundTag tag = stack.m_41784_();
        // The bucket keeps variant, size and growth timer. Cooldown and the school flag are not
        // stored, so a released koi starts with defaults for those.
        tag.m_128405_(KOI_BUCKET_VARIANT_TAG, getPackedVariant());
        tag.m_128350_(KOI_BUCKET_SIZE_TAG, getKoiSize());
        tag.m_128405_("GrowthTimer", growthTimer);
    }

    @Override
    public ItemStack m_28282_() {
        // Catching yields this mod's koi bucket item, which the inherited bucket logic fills
        // through the tag method above.
        return new ItemStack(itemInit.KOI_FISH_BUCKET.get());
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12526_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12527_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource src) {
        return SoundEvents.f_12529_;
    }

    @Override
    protected SoundEvent m_5699_() {
        return SoundEvents.f_12528_;
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Order matters: the bucket branch must run before the random roll so a released koi keeps
        // its stored look, size and growth state.
        spawnData = super.m_6518_(level, difficulty, reason, spawnData, dataTag);

        // Tag type 3 is an NBT int; bucket spawns take variant, size and growth timer from the
        // bucket and skip the random roll below.
        if (reason == MobSpawnType.BUCKET && dataTag != null && dataTag.m_128425_(KOI_BUCKET_VARIANT_TAG, 3)) {
            this.setPackedVariant(dataTag.m_128451_(KOI_BUCKET_VARIANT_TAG));
            // Read without a presence check, so a bucket lacking the key gives a timer of 0.
            this.growthTimer = dataTag.m_128451_("GrowthTimer");
            if (dataTag.m_128441_(KOI_BUCKET_SIZE_TAG)) {
                this.setKoiSize(dataTag.m_128457_(KOI_BUCKET_SIZE_TAG));
            }
            return spawnData;
        }

        // A koi already below 0.6 size at this point keeps its current size and variant and gets
        // no roll.
        if (m_6162_()) {
            return spawnData;
        }

        RandomSource random = level.m_213780_();
        this.setKoiSize(MIN_SIZE + random.m_188501_() * (MAX_SIZE - MIN_SIZE));

        KoiEntity.Variant variant;
        // The first koi of a school draws a common variant and wraps it in group data. Later koi
        // in the same spawn group reuse that variant, so schools match.
        if (spawnData instanceof KoiEntityGroupData groupData) {
            variant = groupData.variant;
        } else if (random.m_188501_() < 0.9F) {
            variant = Util.m_214621_(COMMON_VARIANTS, random);
            spawnData = new KoiEntityGroupData(this, variant);
        } else {
            isSchool = false;
            variant = new KoiEntity.Variant(Util.m_214670_(KoiEntity.Pattern.values(), random));
        }
        this.setPackedVariant(variant.getPackedId());
        return spawnData;
    }

    /* -----------------------------------------------------------------
     * Animation
     * ----------------------------------------------------------------- */

    public void swimAnimation() {
        // Each call stops the other state and starts this one with the current tick count, so
        // repeated calls keep exactly one animation active.
        flopAnimationState.m_216973_();
        swimmingAnimationState.m_216977_(this.f_19797_);
    }

    public void flopAnimation() {
        swimmingAnimationState.m_216973_();
        flopAnimationState.m_216977_(this.f_19797_);
    }

    private void setupAnimationStates() {
        // A koi neither in water nor on the ground keeps whichever animation was last started.
        if (m_20069_()) {
            swimAnimation();
        } else if (this.m_20096_()) {
            flopAnimation();
        }
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // Client-side cleanup of both animation states before the inherited removal runs.
        if (this.m_9236_().m_5776_()) {
            swimmingAnimationState.m_216973_();
            flopAnimationState.m_216973_();
        }
        super.m_142687_(reason);
    }

    /* -----------------------------------------------------------------
     * Goals
     * ----------------------------------------------------------------- */

    private class SwimToPartnerGoal extends Goal {
        @Nullable
        private KoiEntity partner;

        SwimToPartnerGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // This koi must be in love, adult and off cooldown.
            if (!KoiEntity.this.isInLove() || KoiEntity.this.m_6162_() || KoiEntity.this.breedingCooldown > 0) {
                return false;
            }
            // Takes the first match in the returned list, which is not necessarily the nearest.
            // The candidate only needs to be in love and adult.
            List<KoiEntity> nearby = KoiEntity.this.m_9236_().m_6443_(
                    KoiEntity.class,
                    KoiEntity.this.m_20191_().m_82400_(8.0D),
                    e -> e != KoiEntity.this && e.isInLove() && !e.m_6162_()
            );
            if (nearby.isEmpty()) return false;
            this.partner = nearby.get(0);
            return true;
        }

        @Override
        public boolean m_8045_() {
            // Keeps chasing while both stay in love and the partner is alive. It ends once the
            // distance value falls to 1.0 or below.
            return this.partner != null
                    && this.partner.m_6084_()
                    && this.partner.isInLove()
                    && KoiEntity.this.isInLove()
                    && KoiEntity.this.m_20280_(this.partner) > 1.0D;
        }

        @Override
        public void m_8056_() {
            if (this.partner != null) KoiEntity.this.m_21573_().m_5624_(this.partner, 1.2D);
        }

        @Override
        public void m_8037_() {
            if (this.partner != null) {
                // The path is reissued every tick because the partner keeps moving; a path set
                // once in start would go stale.
                KoiEntity.this.m_21573_().m_5624_(this.partner, 1.2D);
                KoiEntity.this.m_21563_().m_24960_(this.partner, 10.0F, 10.0F);
            }
        }

        @Override
        public void m_8041_() {
            // Clears the partner and halts navigation, so the next start picks a fresh partner.
            this.partner = null;
            KoiEntity.this.m_21573_().m_26573_();
        }
    }

    /**
     * Leads a pair of koi in love to a shared surface block, waits there and places an egg above
     * it.
     */
    private class SwimToSurfaceAndLayGoal extends Goal {
        @Nullable
        private BlockPos surfaceTarget;
        @Nullable
        private KoiEntity partner;
        private int surfaceDwellTicks = 0;
        /**
         * Ticks spent at the surface before laying: 80, which is 4 seconds at 20 ticks per second.
         */
        private static final int DWELL_TICKS = 80;

        SwimToSurfaceAndLayGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (!KoiEntity.this.isInLove() || KoiEntity.this.m_6162_() || KoiEntity.this.breedingCooldown > 0) {
                return false;
            }
            if (!(KoiEntity.this.m_9236_() instanceof ServerLevel serverLevel)) return false;

            // The partner must already be within 1.5 blocks; the partner-chasing goal brings koi
            // this close.
            List<KoiEntity> nearby = KoiEntity.this.m_9236_().m_6443_(
                    KoiEntity.class,
                    KoiEntity.this.m_20191_().m_82400_(1.5D),
                    e -> e != KoiEntity.this && e.isInLove() && !e.m_6162_()
            );
            if (nearby.isEmpty()) return false;

            this.partner = nearby.get(0);
            // Adopting the partner's stored target makes both koi converge on one block. Only when
            // the partner has none does this koi search.
            BlockPos target = this.partner.surfaceBreedTarget != null
                    ? this.partner.surfaceBreedTarget
                    : KoiEntity.this.findSurfaceNavTarget(serverLevel);
            if (target == null) return false;

            this.surfaceTarget = target;
            // Publishing the target lets the partner, when its own goal starts, adopt the same
            // block.
            KoiEntity.this.surfaceBreedTarget = target;
            return true;
        }

        @Override
        public boolean m_8045_() {
            // Fails once love ends, including when either koi lays and resets both, or when the
            // target is cleared after laying.
            return KoiEntity.this.isInLove()
                    && this.surfaceTarget != null
                    && this.partner != null
                    && this.partner.m_6084_();
        }

        @Override
        public void m_8056_() {
            // Dwell starts from zero each time the goal starts.
            this.surfaceDwellTicks = 0;
            navigateToSurface();
        }

        @Override
        public void m_8037_() {
            if (this.surfaceTarget == null) return;

            // At the surface the koi halts and faces its partner while the dwell count rises. Away
            // from it, navigation is reissued every tick.
            if (isAtSurface()) {
                KoiEntity.this.m_21573_().m_26573_();
                if (this.partner != null) {
                    KoiEntity.this.m_21563_().m_24960_(this.partner, 10.0F, 10.0F);
                }
                surfaceDwellTicks++;
                // If the egg checks fail, love is kept and the target remains, so laying is
                // retried every tick after 80.
                if (surfaceDwellTicks >= DWELL_TICKS) {
                    layEgg((ServerLevel) KoiEntity.this.m_9236_());
                }
            } else {
                navigateToSurface();
                if (this.partner != null) {
                    KoiEntity.this.m_21563_().m_24960_(this.partner, 10.0F, 10.0F);
                }
            }
        }

        private boolean isAtSurface() {
            // Needs the koi's block y at or above the target y, and a horizontal squared distance
            // below 4 from the block centre. Example: x 10.2 against target x 9 gives dx 0.7,
            // which is inside.
            if (KoiEntity.this.m_20183_().m_123342_() < this.surfaceTarget.m_123342_()) return false;
            double dx = KoiEntity.this.m_20185_() - (this.surfaceTarget.m_123341_() + 0.5);
            double dz = KoiEntity.this.m_20189_() - (this.surfaceTarget.m_123343_() + 0.5);
            return dx * dx + dz * dz < 4.0;
        }

        private void navigateToSurface() {
            // Aims at the centre of the target block at speed 0.5, slower than the 1.2 used for
            // chasing.
            KoiEntity.this.m_21573_().m_26519_(
                    this.surfaceTarget.m_123341_() + 0.5,
                    this.surfaceTarget.m_123342_() + 0.5,
                    this.surfaceTarget.m_123343_() + 0.5,
                    0.5D
            );
        }

        private void layEgg(ServerLevel level) {
            BlockPos eggPos = this.surfaceTarget.m_7494_();
            // Both conditions are checked again because the world may have changed during the
            // dwell: the egg block needs air, with tagged water beneath it.
            if (!level.m_8055_(eggPos).m_60795_()) return;
            if (!level.m_6425_(eggPos.m_7495_()).m_205070_(FluidTags.f_13131_)) return;

            // Ending love for both koi sets their cooldowns. The laying koi's next continue check
            // then fails, which runs stop.
            KoiEntity.this.stopLoveMode();
            if (this.partner != null) this.partner.stopLoveMode();

            Direction facing = Direction.Plane.HORIZONTAL.m_235690_(KoiEntity.this.f_19796_);
            int parent1 = KoiEntity.this.getPackedVariant();
            // With no partner, both parent slots carry this koi's own variant.
            int parent2 = this.partner != null ? this.partner.getPackedVariant() : parent1;
            BlockState eggState = blockInit.KOI_EGG.get().m_49966_()
                    .m_61124_(KoiEggBlock.PARENT1, parent1)
                    .m_61124_(KoiEggBlock.PARENT2, parent2)
                    .m_61124_(KoiEggBlock.FACING, facing);

            // Flag 3 combines the standard block-update and send-to-clients flags. Clearing the
            // target right after ends the goal.
            level.m_7731_(eggPos, eggState, 3);
            this.surfaceTarget = null;
        }

        @Override
        public void m_8041_() {
            // Also clears the shared target, so a partner starting later searches afresh instead
            // of reusing a used spot.
            this.surfaceTarget = null;
            this.partner = null;
            this.surfaceDwellTicks = 0;
            KoiEntity.this.surfaceBreedTarget = null;
            KoiEntity.this.m_21573_().m_26573_();
        }
    }

    /* -----------------------------------------------------------------
     * Inner types
     * ----------------------------------------------------------------- */

    public static enum Base {
        /**
         * Only one base exists; each pattern stores it and exposes it through base().
         */
        NORMAL(0);

        final int id;

        private Base(final int id) {
            this.id = id;
        }
    }

    /**
     * Packed ids run 0 to 13 in declaration order. The name is both the codec string and the
     * suffix of the display translation key.
     */
    public static enum Pattern implements StringRepresentable {
        WHITE_KOI("white_koi", Base.NORMAL, 0),
        ORANGE_KOI("orange_koi", Base.NORMAL, 1),
        AKA_MATSUBA_KOI("aka_matsuba_koi", Base.NORMAL, 2),
        ASAGI_KOI("asagi_koi", Base.NORMAL, 3),
        BEKKO_KOI("bekko_koi", Base.NORMAL, 4),
        BENIGOI_KOI("benigoi_koi", Base.NORMAL, 5),
        KARASUGOI_KOI("karasugoi_koi", Base.NORMAL, 6),
        KIGOI_KOI("kigoi_koi", Base.NORMAL, 7),
        KOHAKU_KOI("kohaku_koi", Base.NORMAL, 8),
        PLATINUM_KOI("platinum_koi", Base.NORMAL, 9),
        SHIRO_UTSURI_KOI("shiro_utsuri_koi", Base.NORMAL, 10),
        TAISHO_SANSHOKU_KOI("taisho_shanshoku_koi", Base.NORMAL, 11),
        TANCHO_KOI("tancho_koi", Base.NORMAL, 12),
        KIN_KI_UTSURI("kin_ki_utsuri_koi", Base.NORMAL, 13);

        /**
         * Encodes patterns by their serialized name rather than by packed id.
         */
        public static final Codec<KoiEntity.Pattern> CODEC;
        private static final IntFunction<KoiEntity.Pattern> BY_ID;
        private final String name;
        private final Component displayName;
        private final KoiEntity.Base base;
        private final int packedId;

        private Pattern(final String name, final KoiEntity.Base base, final int id) {
            this.name = name;
            this.base = base;
            this.packedId = id;
            this.displayName = Component.m_237115_("entity.fetzisasiandeco.koi.type." + name);
        }

        /**
         * Lookups outside the id table return WHITE_KOI instead of failing.
         */
        public static KoiEntity.Pattern byId(int id) {
            return BY_ID.apply(id);
        }

        public KoiEntity.Base base() {
            return this.base;
        }

        public int getPackedId() {
            return this.packedId;
        }

        public String m_7912_() {
            return this.name;
        }

        public Component displayName() {
            return this.displayName;
        }

        static {
            CODEC = StringRepresentable.m_216439_(KoiEntity.Pattern::values);
            // Built after all constants exist, from each pattern's packed id, with WHITE_KOI as
            // the fallback.
            BY_ID = ByIdMap.m_262845_(KoiEntity.Pattern::getPackedId, values(), WHITE_KOI);
        }
    }

    /**
     * Carries the leader's variant so every koi finalized with this group data takes the same
     * pattern.
     */
    static class KoiEntityGroupData extends AbstractSchoolingFish.SchoolSpawnGroupData {
        final KoiEntity.Variant variant;

        KoiEntityGroupData(final KoiEntity leader, final KoiEntity.Variant variant) {
            super(leader);
            this.variant = variant;
        }
    }

    /**
     * Wraps a pattern so school group data and the common list hold a value that exposes its
     * packed id.
     */
    public static record Variant(KoiEntity.Pattern pattern) {
        public int getPackedId() {
            return packVariant(this.pattern);
        }
    }
}
