/*
 * A schooling fish whose look is one of fourteen Pattern constants. The pattern is stored as an
 * integer packed id in synchronized entity data. That id moves in three ways: through the entity's
 * save tag under "Variant", through a bucket's tag under KOI_BUCKET_VARIANT_TAG and back when the
 * bucket spawns the fish, and through spawn group data so one spawned school shares a variant.
 * Pattern and the Variant record convert between constants and packed ids, and unknown ids fall
 * back to WHITE_KOI. On the client, each tick picks a swimming or flopping animation depending on
 * whether the fish is in water or on ground.
 */
package io.github.jalrotix.fetzisasiandeco.entity.custom;

import com.mojang.serialization.Codec;

import io.github.jalrotix.init.itemInit;

import java.util.List;
import java.util.function.IntFunction;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.VariantHolder;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class KoiEntity
extends AbstractSchoolingFish
implements VariantHolder<KoiEntity.Pattern> {
public static final String KOI_BUCKET_VARIANT_TAG = "KoiBucketVariantTag";
/**
 * Packed pattern id, synchronized to clients; it holds 0 (WHITE_KOI) until a spawn, load or bucket
 * sets it.
 */
private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT =
SynchedEntityData.m_135353_(KoiEntity.class, EntityDataSerializers.f_135028_);
/**
 * Pool for the 90% schooling branch of spawning; it lists every Pattern once, so each has a
 * 1-in-14 chance there.
 */
public static final List<Variant> COMMON_VARIANTS =
List.of(new Variant(Pattern.WHITE_KOI),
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
new Variant(Pattern.KIN_KI_UTSURI));
/**
 * Cleared only by the solitary spawn branch; it is neither saved nor synced, so a reloaded koi
 * counts as schooling again.
 */
private boolean isSchool = true;

/**
 * Fixed school-size limit of 5 used by the schooling base class.
 */
public int m_6031_() {
    return 5;
}

public final AnimationState swimmingAnimationState = new AnimationState();
public final AnimationState flopAnimationState = new AnimationState();

public KoiEntity(EntityType<? extends KoiEntity> pEntityType, Level pLevel) {
    super(pEntityType, pLevel);
}

/**
 * Builds a translation key from the id, e.g. 3 gives "entity.fetzisasiandeco.koi.predefined.3".
 */
public static String getPredefinedName(int pVariantId) {
    return "entity." + "fetzisasiandeco" + ".koi.predefined." + pVariantId;
}

static int packVariant(Pattern pPattern) {
    return pPattern.getPackedId();
}

/**
 * Ids with no matching Pattern resolve to WHITE_KOI through BY_ID, e.g. 99 gives WHITE_KOI, so
 * this never yields null.
 */
public static Pattern getPattern(int pVariantId) {
    return Pattern.byId(pVariantId);
}

protected void m_8097_() {
    super.m_8097_();
    // Registers the variant slot with default 0; it must run with the super registrations before
    // any read or write of DATA_ID_TYPE_VARIANT.
    this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
}

public void m_7380_(CompoundTag pCompound) {
    super.m_7380_(pCompound);
    pCompound.m_128405_("Variant", this.getPackedVariant());
}

/**
 * A tag without "Variant" reads back as 0, which loads as WHITE_KOI.
 */
public void m_7378_(CompoundTag pCompound) {
    super.m_7378_(pCompound);
    this.setPackedVariant(pCompound.m_128451_("Variant"));
}

private void setPackedVariant(int pPackedVariant) {
    this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, pPackedVariant);
}

/**
 * True only for koi from the solitary spawn branch, which keep isSchool false.
 */
public boolean m_7296_(int pSize) {
    return !this.isSchool;
}

private int getPackedVariant() {
    return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
}

public Pattern m_28554_() {
    return getPattern(this.getPackedVariant());
}

public void m_28464_(Pattern pVariant) {
    this.setPackedVariant(packVariant(pVariant));
}

/**
 * Adds the packed id to the bucket item's tag so the bucket spawn branch below can restore the
 * same pattern.
 */
public void m_6872_(ItemStack pStack) {
    super.m_6872_(pStack);
    pStack.m_41784_().m_128405_(KOI_BUCKET_VARIANT_TAG, this.getPackedVariant());
}

public ItemStack m_28282_() {
    return new ItemStack(itemInit.KOI_FISH_BUCKET.get());
}

protected SoundEvent m_7515_() {
    return SoundEvents.f_12526_;
}

protected SoundEvent m_5592_() {
    return SoundEvents.f_12527_;
}

protected SoundEvent m_7975_(DamageSource pDamageSource) {
    return SoundEvents.f_12529_;
}

protected SoundEvent m_5699_() {
    return SoundEvents.f_12528_;
}

/**
 * A bucket spawn restores its stored id. A later member of a spawned group copies the group's
 * variant. Otherwise 90% of spawns pick from COMMON_VARIANTS and start a new group, and the other
 * 10% become solitary with a pattern from all values.
 */
@Nullable
public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
    Variant variant;
    SpawnGroupData groupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    // Needs an int tag under the bucket key; otherwise a bucket spawn falls through to the random
    // choice.
    if (pReason == MobSpawnType.BUCKET && pDataTag != null && pDataTag.m_128425_(KOI_BUCKET_VARIANT_TAG, 3)) {
        this.setPackedVariant(pDataTag.m_128451_(KOI_BUCKET_VARIANT_TAG));
        return groupData;
    }
    RandomSource random = pLevel.m_213780_();
    // Group data made by the first koi of a spawn is handed back here for the others, so the
    // school shares one variant.
    if (groupData instanceof KoiEntityGroupData koiGroupData) {
        variant = koiGroupData.variant;
    } else if (random.m_188501_() < 0.9) {
        variant = Util.m_214621_(COMMON_VARIANTS, random);
        groupData = new KoiEntityGroupData(this, variant);
    } else {
        // No group data is created here, so this fish founds no school and turns down followers
        // through the size check above.
        this.isSchool = false;
        variant = new Variant(Util.m_214670_(Pattern.values(), random));
    }
    this.setPackedVariant(variant.getPackedId());
    return groupData;
}

/**
 * Only one base exists; every Pattern carries it, but it plays no part in the packed id.
 */
public static enum Base {
    NORMAL(0);

    final int id;

    private Base(int pId) {
        this.id = pId;
    }
}

/**
 * The third constructor argument is the packed id 0 to 13, used by byId and both tags; the first
 * is the serialized name and the translation key suffix.
 */
public static enum Pattern implements StringRepresentable
        {
        WHITE_KOI			("white_koi", Base.NORMAL, 0),
        ORANGE_KOI 			("orange_koi", Base.NORMAL, 1),
        AKA_MATSUBA_KOI		("aka_matsuba_koi", Base.NORMAL, 2),
        ASAGI_KOI 			("asagi_koi", Base.NORMAL, 3),
        BEKKO_KOI 			("bekko_koi", Base.NORMAL, 4), 
        BENIGOI_KOI 		("benigoi_koi", Base.NORMAL, 5),
        KARASUGOI_KOI 		("karasugoi_koi", Base.NORMAL, 6),
        KIGOI_KOI 			("kigoi_koi", Base.NORMAL, 7),
        KOHAKU_KOI 			("kohaku_koi", Base.NORMAL, 8),
        PLATINUM_KOI 		("platinum_koi", Base.NORMAL, 9),
        SHIRO_UTSURI_KOI 	("shiro_utsuri_koi", Base.NORMAL, 10),
        TAISHO_SANSHOKU_KOI	("taisho_shanshoku_koi", Base.NORMAL, 11),
        TANCHO_KOI 			("tancho_koi", Base.NORMAL, 12),
        KIN_KI_UTSURI 		("kin_ki_utsuri_koi", Base.NORMAL, 13);

    public static final Codec<Pattern> CODEC;
    private static final IntFunction<Pattern> BY_ID;
    private final String name;
    private final Component displayName;
    private final Base base;
    private final int packedId;

    private Pattern(String pName, Base pBase, int pId) {
        this.name = pName;
        this.base = pBase;
        this.packedId = pId;
        // For example, WHITE_KOI gets the key "entity.fetzisasiandeco.koi.type.white_koi".
        this.displayName = Component.m_237115_("entity.fetzisasiandeco.koi.type" + "." + this.name);
    }

    public static Pattern byId(int pPackedId) {
        return BY_ID.apply(pPackedId);
    }

    public Base base() {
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
        CODEC = StringRepresentable.m_216439_(Pattern::values);
        // Maps packed ids back to constants, with WHITE_KOI for any id lacking a constant; CODEC
        // encodes by name string instead.
        BY_ID = ByIdMap.m_262845_(Pattern::getPackedId, Pattern.values(), WHITE_KOI);
    }
}

/**
 * Carries the first koi's variant to the rest of its spawn group.
 */
static class KoiEntityGroupData
extends AbstractSchoolingFish.SchoolSpawnGroupData {
    final Variant variant;

    KoiEntityGroupData(KoiEntity pLeader, Variant pVariant) {
        super(pLeader);
        this.variant = pVariant;
    }
}

/**
 * Wraps a Pattern; its packed id is the pattern's own.
 */
public static record Variant(Pattern pattern) {
    public int getPackedId() {
        return KoiEntity.packVariant(this.pattern);
    }
}

/**
 * Stops the flop state before starting the swim state at the current tick count, so the two are
 * not left running together.
 */
public void swimAnimation() {
    this.flopAnimationState.m_216973_();
    this.swimmingAnimationState.m_216977_(this.f_19797_);
}

public void flopAnimation() {
    this.swimmingAnimationState.m_216973_();
    this.flopAnimationState.m_216977_(this.f_19797_);
}

private void setupAnimationStates() {
    if (this.m_20069_()) {
        this.swimAnimation();
    } else if (this.m_20096_() && !this.m_20069_()) {
        this.flopAnimation();
    }
}

/**
 * Animation states are updated on the client only.
 */
public void m_8119_() {
    super.m_8119_();
    if (this.m_9236_().m_5776_()) {
        this.setupAnimationStates();
    }
}
}
