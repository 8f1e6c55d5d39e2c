/*
 * Tests the mod's block entities in an in-memory level, with Play.start(true) run once before all
 * tests: incense sticks, futon, gong, katana stand and koi egg. Most tests place a block through
 * put and use it through use, both aimed one block above the origin. Several then load a saved or
 * update tag into a fresh block entity to check which state the tag carries.
 */
package io.github.jalrotix;

import static net.minecraft.world.effect.MobEffects.MOVEMENT_SPEED;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import io.github.jalrotix.blocks.*;
import io.github.jalrotix.entity.custom.*;
import io.github.jalrotix.init.*;
import io.github.jalrotix.particle.IncenseSmokeParticle;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

class DecorationJobsTest {
    ServerLevel lv = new ServerLevel();
    ServerPlayer p = Play.player(lv, GameType.SURVIVAL);
    BlockPos pos = BlockPos.ZERO.m_7494_();
    ItemStack e = ItemStack.f_41583_;

    @BeforeAll
    static void start() {
        Play.start(true);
    }

    <T> T put(Block b) {
        lv.m_7731_(BlockPos.ZERO, Blocks.f_50069_.m_49966_(), 3);
        lv.m_7967_(p);
        Play.place(p, b, BlockPos.ZERO, Direction.UP);
        return (T) lv.m_7702_(pos);
    }

    ItemStack use(ItemStack s) {
        Play.use(p, s, pos, Direction.UP);
        return s;
    }

    boolean lit() {
        return lv.m_8055_(pos).m_61143_(IncenseSticks.LIT);
    }

    /**
     * Joins the tooltip text, with shift held or released, into one list string.
     */
    String tip(ItemStack s, boolean shift) {
        Screen.setShiftDown(shift);
        return s.getTooltipLines(null, TooltipFlag.NORMAL).stream().map(c -> c.getString()).toList().toString();
    }

    @Test
    void incenseSticks() {
        put(blockInit.RED_INCENSE_STICKS.get());
        p.setGameMode(GameType.CREATIVE);
        // In creative mode, lighting with a fire charge leaves the stack at 1.
        assertEquals(1, use(new ItemStack(Items.FIRE_CHARGE)).m_41613_());
        assertTrue(lit());
        p.setGameMode(GameType.SURVIVAL);
        // Using an empty hand puts the sticks out.
        use(e);
        assertFalse(lit());
        // In survival, flint and steel lights them again and takes 1 damage.
        assertEquals(1, use(new ItemStack(Items.FLINT_AND_STEEL)).getDamageValue());
        // A healing potion is refused and its count stays 1. A strong swiftness potion is taken,
        // emptying the stack and handing one item back to the inventory.
        assertEquals(1, use(PotionUtils.setPotion(new ItemStack(Items.POTION), Potions.HEALING)).m_41613_());
        assertTrue(use(PotionUtils.setPotion(new ItemStack(Items.POTION), Potions.STRONG_SWIFTNESS)).m_41619_());
        assertEquals(1, p.m_150109_().countItem(Items.f_42590_));
        // This second player stands 12 blocks away, beyond the 8 blocks that the tooltip states.
        var far = Play.player(lv, GameType.SURVIVAL);
        far.m_6034_(12, 1, 0);
        lv.m_7967_(far);
        // After 39 ticks there is no effect yet; on tick 40 the near player gets it.
        lv.tick(39);
        assertFalse(p.hasEffect(MOVEMENT_SPEED));
        lv.tick();
        var f = p.getEffect(MOVEMENT_SPEED);
        // Expects 1 as the effect's first value and a duration of 200, with nothing for the far
        // player.
        assertEquals("1 200 false", f.m_19564_() + " " + f.getDuration() + " " + far.hasEffect(MOVEMENT_SPEED));
        // A client level holding the same lit state spawns an incense smoke particle within 40
        // ticks.
        var cl = new ClientLevel();
        Minecraft.m_91087_().setLevel(cl);
        cl.m_7731_(pos, lv.m_8055_(pos), 3);
        cl.tick(40);
        assertInstanceOf(IncenseSmokeParticle.class, Minecraft.m_91087_().particleEngine.particles.get(0));
        p.gameMode.destroyBlock(pos);
        // The drop is the third entity, after the two players. Its tooltip shows a shift hint
        // until shift is held, and then shows the effect and the range.
        var drop = ((ItemEntity) lv.getAllEntities().get(2)).getItem();
        assertTrue(tip(drop, false).contains("Hold Shift"));
        assertTrue(tip(drop, true).matches(".*Effect: .*Range: 8 blocks.*"));
        // Placing the dropped item again restores the stored effect: the id and amplifier read
        // speed1.
        use(drop);
        var be = (IncenseSticksBlockEntity) lv.m_7702_(pos);
        assertEquals("minecraft:speed1", be.getEffectId() + "" + be.getEffectAmplifier());
    }

    @Test
    void futon() {
        FutonBlockEntity be = put(blockInit.RED_FUTON.get());
        // A fresh futon entity loaded from the saved tag must still report red.
        var c = blockEntityInit.FUTON_ENTITY_TYPE.get().create(pos, be.m_58900_());
        c.m_142466_(be.m_187482_());
        assertEquals(DyeColor.RED, c.getColor());
    }

    @Test
    void gong() {
        GongBlockEntity g = put(blockInit.GONG_FRAME.get());
        // Striking from the north puts the ringing state and the direction into the update tag,
        // which a fresh entity reads.
        Play.use(p, e, pos, Direction.NORTH);
        var c = new GongBlockEntity(pos, null);
        c.m_142466_(g.m_5995_());
        assertEquals("true north", c.isRinging() + " " + c.getRingDirection());
        // The gong still rings after 99 ticks and stops on tick 100, by which point 101 signal
        // output updates have been recorded.
        lv.tick(99);
        assertTrue(g.isRinging());
        lv.tick();
        assertEquals("false 101", g.isRinging() + " " + lv.outputSignalUpdates.size());
    }

    @Test
    void katanaStand() {
        var mc = Minecraft.m_91087_();
        mc.player = p;
        // A yaw of 90 places the stand facing west, which the pose check below depends on.
        p.setYRot(90);
        KatanaStandBlockEntity be = put(blockInit.KATANA_STAND_OAK.get());
        use(e);
        assertTrue(p.containerMenu.m_6875_(p));
        var g = new GuiGraphics();
        mc.screen.m_88315_(g, 0, 0, 0);
        // The 176 by 133 background is drawn centred: its first blit sits at half the spare width
        // and half the spare height.
        assertEquals((mc.guiWidth - 176) / 2 + " " + (mc.guiHeight - 133) / 2, g.blits.get(0).x() + " " + g.blits.get(0).y());
        p.m_150109_().items.set(0, new ItemStack(Items.FLINT_AND_STEEL));
        // The call on menu slot 28 moves the flint and steel from inventory slot 0 into stand slot
        // 0, and the saved tag then carries it.
        p.containerMenu.m_7648_(p, 28);
        var c = new KatanaStandBlockEntity(pos, null);
        c.m_142466_(be.m_187482_());
        assertSame(Items.FLINT_AND_STEEL, c.getInventory().getStackInSlot(0).m_41720_());
        // Rendering the stand leaves as its last item pose the block centre at height 0.48, a
        // quarter turn about Y, then 45 degrees about Z.
        mc.getBlockEntityRenderDispatcher().render(be, 0, new PoseStack(), new MultiBufferSource.BufferSource());
        var r = mc.m_91291_().rendered;
        // faces west: turned 90 degrees
        assertTrue(new Matrix4f().translate(.5f, .48f, .5f).rotateY((float) Math.PI / 2)
                .rotateZ((float) Math.PI / 4).equals(r.get(r.size() - 1).pose(), 1e-5f));
        // Breaking the stand makes the open menu no longer valid for the player.
        p.gameMode.destroyBlock(pos);
        assertFalse(p.containerMenu.m_6875_(p));
    }

    @Test
    void koiEgg() {
        lv.m_7731_(BlockPos.ZERO, Blocks.WATER.m_49966_(), 3);
        lv.m_7731_(new BlockPos(2, 0, 0), Blocks.f_50069_.m_49966_(), 3);
        ItemStack egg = new ItemStack(itemInit.KOI_EGG_ITEM.get(), 2);
        p.setItemInHand(InteractionHand.MAIN_HAND, egg);
        p.setXRot(90);
        // Facing straight down, the player uses the stack of two eggs over stone at x 2 and then
        // over water at x 0. Only the water takes one, leaving 1.
        for (int x : new int[] {2, 0}) {
            p.m_6034_(x + .5, 1, .5);
            p.gameMode.useItem(p, lv, egg, InteractionHand.MAIN_HAND);
        }
        assertEquals(1, egg.m_41613_());
        var s = lv.m_8055_(pos);
        // The egg is reset before each of 1000 random ticks, and h counts the ticks that changed
        // it.
        int h = 0;
        for (int i = 0; i < 1000; i++) {
            lv.m_7731_(pos, s, 3);
            lv.randomTickAt(pos);
            if (lv.m_8055_(pos) != s) h++;
        }
        // 15% hatch, 1 to 3 koi each
        assertEquals(150, h, 45);
        // The player was never added to this level, so every entity is a koi. At 1 to 3 per hatch,
        // the average is 2 per hatch, so the count is 2h within h/3.
        assertEquals(2 * h, lv.getAllEntities().size(), h / 3);
        // Every koi must pass the entity's own check and carry the pattern of one of the egg's two
        // parents.
        var ps = List.of(KoiEntity.getPattern(s.m_61143_(KoiEggBlock.PARENT1)), KoiEntity.getPattern(s.m_61143_(KoiEggBlock.PARENT2)));
        for (var k : lv.getAllEntities())
            assertTrue(k instanceof KoiEntity f && f.m_6162_() && ps.contains(f.m_28554_()));
    }
}
