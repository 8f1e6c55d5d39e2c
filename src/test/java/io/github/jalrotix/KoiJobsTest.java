/*
 * Runs the koi features through a started game: natural spawning in river water, catching and
 * releasing with a bucket, breeding into an egg block, a baby growing up, client particles,
 * animations, textures, size-scaled rendering and a save round trip. The mod is started once
 * through the Forge path, and every test then builds its own level or levels. The helpers fill
 * water, place fish and right-click fish with a stack in the main hand. Each test reads its
 * results back from entity state, saved tags, block states or render buffers.
 */
package io.github.jalrotix;

import static io.github.jalrotix.entity.custom.KoiEntity.Pattern.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.MobSpawnType.NATURAL;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import io.github.jalrotix.blocks.KoiEggBlock;
import io.github.jalrotix.entity.custom.KoiEntity;
import io.github.jalrotix.init.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class KoiJobsTest {
    @BeforeAll
    static void start() {
        // Passing true picks the Forge start; Play.start turns any exception into
        // IllegalStateException, so a failed start fails every test in the class.
        Play.start(true);
    }

    // water at x,z -r..r, y 56..62
    static ServerLevel pond(int r) {
        var l = new ServerLevel();
        // Writes the water state at (2r+1)² columns of seven layers each: r = 9 gives 19 × 19 × 7
        // = 2527 positions, and r = 0 a single column.
        for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) for (int y = 56; y < 63; y++)
            l.m_7731_(new BlockPos(x, y, z), Blocks.WATER.m_49966_(), 3);
        return l;
    }

    static KoiEntity koi(Level l, double x, double y) {
        var k = entityInit.KOI.get().m_20615_(l);
        // z is always 0.5, so every fish sits mid-block in the z = 0 row, with zero yaw and pitch.
        k.moveTo(x, y, 0.5, 0, 0);
        l.m_7967_(k);
        return k;
    }

    static void use(ServerPlayer p, ItemStack s, KoiEntity... ks) {
        p.setItemInHand(MAIN_HAND, s);
        for (KoiEntity k : ks) p.interactOn(k, MAIN_HAND);
    }

    @Test
    void spawning() {
        var l = pond(9);
        // The default biome yields no water-ambient spawn at the pond centre; once the biome is
        // river, the same call must spawn at least one.
        assertEquals(0, NaturalSpawner.spawnCategoryForPosition(MobCategory.WATER_AMBIENT, l, new BlockPos(0, 60, 0)));
        l.biome = new ResourceLocation("river");
        assertTrue(NaturalSpawner.spawnCategoryForPosition(MobCategory.WATER_AMBIENT, l, new BlockPos(0, 60, 0)) > 0);
        // The check passes at y 60, inside the water, and fails at y 64, above the top water layer
        // at y 62.
        assertTrue(koi(l, 0.5, 60).m_5545_(l, NATURAL));
        assertFalse(koi(l, 0.5, 64).m_5545_(l, NATURAL));
        int alone = 0;
        var dif = new DifficultyInstance();
        for (int i = 0; i < 500; i++) {
            KoiEntity b = koi(l, 0, 60), c = koi(l, 0, 60);
            // b's m_6518_ call gets null group data, and its return value goes into c's call;
            // every pair where b.m_7296_(1) is false must then share a pattern.
            c.m_6518_(l, dif, NATURAL, b.m_6518_(l, dif, NATURAL, null, null), null);
            assertEquals(1, b.getKoiSize(), 0.2);
            if (b.m_7296_(1)) alone++;
            else assertEquals(b.m_28554_(), c.m_28554_());
        }
        // Between 21 and 89 of the 500 pairs, that is 4.2% to 17.8%, must count as alone.
        assertTrue(alone > 20 && alone < 90);
    }

    @Test
    void bucket() {
        var l = pond(1);
        var p = Play.player(l, GameType.SURVIVAL);
        var k = koi(l, 0.5, 60);
        // With both arguments 8, the baby is expected to be Kohaku, which the tooltip and the
        // released fish are checked against.
        k.spawnBaby(l.m_213780_(), 8, 8);
        use(p, new ItemStack(Items.WATER_BUCKET), k);
        var b = p.m_21120_(MAIN_HAND);
        assertSame(itemInit.KOI_FISH_BUCKET.get(), b.m_41720_());
        assertEquals("[Bucket of Koi, Kohaku Koi]", b.getTooltipLines(p, TooltipFlag.NORMAL).stream().map(c -> c.getString()).toList().toString());
        // release: pour it down onto stone
        l.m_7731_(new BlockPos(9, 59, 9), Blocks.f_50069_.m_49966_(), 3);
        p.moveTo(9.5, 60, 9.5, 0, 90);
        p.gameMode.useItem(p, l, b, MAIN_HAND);
        // The captured fish must have left the level, since the first entity is taken to be the
        // released one.
        var r = (KoiEntity) l.getAllEntities().get(0);
        assertTrue(r.m_28554_() == KOHAKU_KOI && r.getKoiSize() == 0.5F);
        // The released baby keeps size 0.5 and saves a GrowthTimer of 24000, the same tick count
        // the breeding test runs to grow a baby.
        assertEquals(24000, r.save(new CompoundTag()).m_128451_("GrowthTimer"));
    }

    @Test
    void breeding() {
        var l = pond(4);
        var p = Play.player(l, GameType.SURVIVAL);
        KoiEntity a = koi(l, 0.5, 57), b = koi(l, 3.5, 57);
        b.m_28464_(KOHAKU_KOI);
        var bread = new ItemStack(Items.f_42406_, 3);
        use(p, bread, a);
        use(p, new ItemStack(Items.f_41910_), b);
        l.randomTickSpeed = 0;
        l.tick(600);
        // Scans every position in the level for the egg block; get() throws if no egg was laid
        // during the 600 ticks.
        var egg = l.getBlockPositions().stream().filter(q -> l.m_8055_(q).m_60713_(blockInit.KOI_EGG.get())).findFirst().get();
        // above the surface; parents 0 and 8
        assertEquals(63, egg.m_123342_());
        var s = l.m_8055_(egg);
        assertEquals(8, s.m_61143_(KoiEggBlock.PARENT1) + s.m_61143_(KoiEggBlock.PARENT2));
        var g = pond(0);
        // The baby lives in its own one-column level g, so only g's ticks advance its growth.
        var baby = koi(g, 0.5, 58);
        baby.spawnBaby(g.m_213780_(), 5, 5);
        // The test expects none of the three fish in love afterwards and the stack down from 3 to
        // 2, so only one item is used over all four feedings with it.
        use(p, bread, a, b, baby);
        assertFalse(a.isInLove() || b.isInLove() || baby.isInLove());
        assertEquals(2, bread.m_41613_());
        g.tick(24000);
        assertEquals(1, baby.getKoiSize(), 0.2);
        // The pattern must be Benigoi, from the spawnBaby arguments 5 and 5.
        assertEquals(BENIGOI_KOI, baby.m_28554_());
    }

    static double ext(KoiEntity k) {
        var b = new MultiBufferSource.BufferSource();
        Minecraft.m_91087_().getEntityRenderDispatcher().render(k, 0, 0, 0, 0, 0, new PoseStack(), b, 0);
        // The maximum of x + y + z over the first buffer's vertices scales by the same factor as
        // any positive uniform scale about the origin; it throws if nothing was drawn.
        return b.buffers().values().iterator().next().vertices().stream().mapToDouble(v -> v.x + v.y + v.z).max().getAsDouble();
    }

    @Test
    void clientAndRendering() {
        var c = new ClientLevel();
        c.m_7731_(new BlockPos(0, 60, 0), Blocks.WATER.m_49966_(), 3);
        c.m_7731_(new BlockPos(3, 59, 0), Blocks.f_50069_.m_49966_(), 3);
        KoiEntity k = koi(c, 0.5, 60), f = koi(c, 3.5, 60);
        k.startLoveMode();
        c.tick();
        assertEquals(ParticleTypes.f_123750_, c.particles.get(0).options());
        // k is in water at (0, 60, 0) and must swim; f sits over the block at (3, 59, 0), with no
        // water, and must flop.
        assertTrue(k.swimmingAnimationState.isStarted() && !k.flopAnimationState.isStarted());
        assertTrue(f.flopAnimationState.isStarted() && !f.swimmingAnimationState.isStarted());
        var r = Minecraft.m_91087_().getEntityRenderDispatcher().getRenderer(k);
        for (var pt : KoiEntity.Pattern.values()) {
            k.m_28464_(pt);
            var path = r.m_5478_(k).m_135815_();
            // The path must contain the first five characters of the pattern's m_7912_() name,
            // which throws for a name shorter than five, and the texture must exist on the test
            // class path.
            assertTrue(path.contains(pt.m_7912_().substring(0, 5)));
            assertNotNull(getClass().getResource("/assets/fetzisasiandeco/" + path));
        }
        k.setKoiSize(0.8F);
        double h = ext(k);
        k.setKoiSize(1.2F);
        // Going from size 0.8 to 1.2 must grow the extent by 1.2 / 0.8 = 1.5, so the model scales
        // linearly with koi size.
        assertEquals(1.5, ext(k) / h, 1e-4);
    }

    @Test
    void saving() {
        var l = new ServerLevel();
        var k = koi(l, 0.5, 58);
        k.spawnBaby(l.m_213780_(), 12, 12);
        k.stopLoveMode();
        var t = k.save(new CompoundTag());
        // Only the sum of the two saved counters is checked: 30000.
        assertEquals(30000, t.m_128451_("BreedingCooldown") + t.m_128451_("GrowthTimer"));
        // Recreating the entity from its tag and saving it again must give an equal tag, so every
        // field written is read back.
        assertEquals(t, EntityType.create(t, l).get().save(new CompoundTag()));
    }
}
