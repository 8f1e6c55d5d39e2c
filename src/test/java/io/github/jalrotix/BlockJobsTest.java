/*
 * JUnit tests of the mod's plain blocks, played out in an in-memory ServerLevel by a survival
 * ServerPlayer; Play.start(false) runs once before all tests. The helpers place blocks as a player
 * would (put), turn outline and collision shapes into strings of pixel coordinates (both), and
 * read connection flags as a six-digit string (joins). The tests check shapes, facing and
 * waterlogging on placement, neighbour joins, sliding door pairing and redstone, zen block raking,
 * and lantern support.
 */
package io.github.jalrotix;

import static io.github.jalrotix.init.blockInit.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import io.github.jalrotix.fetzisasiandeco.blocks.*;
import io.github.jalrotix.init.*;
import java.text.DecimalFormat;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.*;

class BlockJobsTest {
    static final DirectionProperty F = BlockStateProperties.f_61374_;
    static final BooleanProperty OPEN = DoorBlock.f_52727_, HANG = LanternBlock.f_153459_;
    static final BlockState STONE = Blocks.f_50069_.m_49966_(), AIR = Blocks.f_50016_.m_49966_();
    static final BlockPos O = BlockPos.ZERO;
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh level and player, and
     * blocks or sounds from one test do not carry into the next.
     */
    ServerLevel lv = new ServerLevel();
    ServerPlayer p = Play.player(lv, GameType.SURVIVAL);

    @BeforeAll
    static void start() {
        Play.start(false);
    }

    /**
     * Gives the default state of a registered block, reading the supplier only when called.
     */
    static BlockState st(Supplier<? extends Block> b) {
        return b.get().m_49966_();
    }

    static BlockPos at(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    BlockState get(BlockPos q) {
        return lv.m_8055_(q);
    }

    void set(BlockPos q, BlockState s) {
        lv.m_7731_(q, s, 3);
    }

    /**
     * Sets stone at q first so the player has a face to click, then returns the position that
     * Play.place reports for the new block.
     */
    BlockPos put(Supplier<? extends Block> b, BlockPos q, Direction f) {
        set(q, STONE);
        return Play.place(p, b.get(), q, f);
    }

    // collision: the outline if not given
    void both(BlockState s, String... e) {
        // Each AABB of a shape becomes minX minY minZ maxX maxY maxZ times 16, formatted with at
        // most two decimals. For example, a height of 0.73 becomes 11.68.
        VoxelShape[] v = {s.getShape(lv, O), s.getCollisionShape(lv, O)};
        for (int i = 0; i < 2; i++) {
            String r = "";
            for (var b : v[i].toAabbs()) for (var d : new double[]{b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ}) r += new DecimalFormat(" 0.##").format(d * 16);
            // The index e[i * (e.length - 1)] picks e[0] for the outline. For the collision shape
            // it picks the last argument, which is e[0] again when only one string is given. An
            // expected "" means the shape has no boxes.
            assertEquals(e[i * (e.length - 1)], r.trim());
        }
    }

    @Test
    void shapes() {
        both(st(HIGH_ROOF_TILE), "0 11.68 0 16 14.78 16");
        both(st(LOW_ROOF_TILE), "0 4.68 0 16 7.68 16");
        String[] fish = {"5 0 0 11 6 9 5 0 9 11 8 16 6 8 9 10 16 15", "7 0 5 16 6 11 0 0 5 7 8 11 1 8 6 7 16 10",
                "5 0 7 11 6 16 5 0 0 11 8 7 6 8 1 10 16 7", "0 0 5 9 6 11 9 0 5 16 8 11 9 8 6 15 16 10"};
        // Direction values 0 to 3 are the four horizontal facings. Doors use the slab along x for
        // even values and the slab along z for odd ones.
        for (int i = 0; i < 4; i++) {
            var d = from2DDataValue(i);
            both(st(SHACHIHOKO).m_61124_(F, d), fish[i]);
            for (var s : new BlockState[]{st(SLIDING_DOOR).m_61124_(F, d), st(SLIDING_TRAPDOOR).m_61124_(F, d)}) {
                String e = i % 2 == 0 ? "0 0 7 16 16 9" : "7 0 0 9 16 16";
                both(s, e);
                // An open sliding door or trapdoor keeps its outline but has no collision at all.
                both(s.m_61124_(OPEN, true), e, "");
            }
        }
        both(st(RED_INCENSE_STICKS), "5 0 5 11 2 11 4 2 10 12 3 12 4 2 6 6 3 10 10 2 6 12 3 10 4 2 4 12 3 6");
        both(st(RED_FUTON), "0 0 0 16 3 16");
        // The koi egg has a thin outline and no collision box.
        both(st(KOI_EGG), "0 0 0 16 1.5 16", "");
        both(st(ROOF_TOP), "0 0 0 16 7 16");
        both(st(TALL_ROOF_TOP), "0 0 0 16 14 16");
        both(st(SLAB_ROOF), "0 0 0 16 8 16");
        both(st(SHORT_PAPER_LANTERN), "5 0 5 11 8 11");
        // A hanging lantern has the same box as a standing one, raised 5 pixels.
        both(st(SHORT_PAPER_LANTERN).m_61124_(HANG, true), "5 5 5 11 13 11");
        both(st(ZEN_BLOCK), "0 0 0 16 16 16");
        both(st(SHOJI_WALL), "6 0 6 10 16 10");
        set(O, st(SHOJI_WALL));
        // In Direction order (down, up, north, south, west, east), the two nulls leave below and
        // above as they are, and stone goes on all four sides. The wall then grows an arm each
        // way, giving four boxes.
        joins(O, null, null, STONE, STONE, STONE, STONE);
        both(get(O), "6 0 0 10 16 10 6 0 6 16 16 10 6 0 6 10 16 16 0 0 6 10 16 10");
    }

    /**
     * Reads whichever facing property the state has, trying F first.
     */
    static Direction facing(BlockState s) {
        return s.m_61143_(s.hasProperty(F) ? F : BlockStateProperties.f_61372_);
    }

    @Test
    void placement() {
        int x = 0;
        // Each block is placed twice: at z 0 in open air, and at z 2 with water set first where it
        // will land.
        for (var b : new Supplier[]{SHACHIHOKO, ZEN_BLOCK, ROOF_TOP, TALL_ROOF_TOP, SLAB_ROOF, SHORT_PAPER_LANTERN, SHOJI_WALL, SLIDING_TRAPDOOR}) {
            set(at(x, 1, 2), Blocks.WATER.m_49966_());
            BlockState s = get(put(b, at(x, 0, 0), UP)), w = get(put(b, at(x++, 0, 2), UP));
            // x has already been incremented, so x > 2 marks ROOF_TOP and every block after it.
            // Only those must come out as the same block holding water.
            assertEquals(x > 2, w.m_60734_() == b.get() && w.getFluidState().m_76152_() == Fluids.f_76193_);
            // x < 7 checks facing for the first six blocks only. A block placed facing south gives
            // west after a clockwise turn and north after a left-right mirror.
            if (x < 7) assertEquals("south west north", facing(s) + " " + facing(s.m_60717_(Rotation.CLOCKWISE_90)) + " " + facing(s.m_60734_().m_6943_(s, Mirror.LEFT_RIGHT)));
        }
    }

    // sets neighbours in Direction order (null: kept), gives the flags
    String joins(BlockPos q, BlockState... n) {
        String r = "";
        // Only the non-null slots are written, and each is indexed by the direction's ordinal.
        for (var d : Direction.values()) if (n[d.ordinal()] != null) set(q.m_121945_(d), n[d.ordinal()]);
        // Writes one digit per direction, 1 when the state's text has that direction's property
        // set to true. For example, "000001" means only east is joined.
        for (var d : Direction.values()) r += get(q).toString().contains(d.m_7912_() + "=true") ? 1 : 0;
        return r;
    }

    @Test
    void connections() {
        BlockPos a = at(0, 5, 0);
        set(a, st(ROOF_TOP));
        // The slots are north = TALL_ROOF_TOP and east = ROOF_TOP, and the roof top joins only the
        // roof top to its east.
        assertEquals("000001", joins(a, null, null, st(TALL_ROOF_TOP), null, null, st(ROOF_TOP)));
        // The tall roof top just set to the north joins a tall roof top to its east.
        assertEquals("000001", joins(a.north(), null, null, null, null, null, st(TALL_ROOF_TOP)));
        BlockState w = st(SHOJI_WALL);
        set(a, w);
        // In the result 011011, the wall joins the high roof tile above, the wall to the north,
        // the panel to the west and the low roof tile to the east. It does not join the stone
        // below or the fence to the south.
        assertEquals("011011", joins(a, STONE, st(HIGH_ROOF_TILE), w, Blocks.OAK_FENCE.m_49966_(), st(SHOJI_PANEL), st(LOW_ROOF_TILE)));
        put(SLIDING_DOOR, at(9, 0, 0), UP);
        set(a = at(9, 1, 1), w);
        // The north slot keeps the sliding door placed before. The result 101100 means the wall
        // joins the wall below, that door and the sliding trapdoor, but not the incense sticks or
        // the open oak trapdoor.
        assertEquals("101100", joins(a, w, null, null, st(SLIDING_TRAPDOOR), st(RED_INCENSE_STICKS), Blocks.OAK_TRAPDOOR.m_49966_().m_61124_(OPEN, true)));
        set(at(1, 9, 0), STONE); // a wall placed beside it joins at once
        assertTrue(get(put(SHOJI_WALL, at(0, 8, 0), UP)).toString().contains("east=true"));
    }

    boolean open(BlockPos q) {
        return get(q).m_61143_(OPEN);
    }

    @Test
    void slidingDoors() {
        // A fixed yaw gives every door in this test the same facing.
        p.setYRot(180);
        BlockPos a = put(SLIDING_DOOR, O, UP), b = put(SLIDING_DOOR, at(1, 0, 0), UP), c = put(SLIDING_TRAPDOOR, at(4, 0, 0), UP);
        BlockPos f = put(SLIDING_DOOR, at(-1, 0, 0), UP); // like a: no twin
        // use a, b, power on, off; then c
        for (int i = 0; i < 8; i++) {
            // Steps 0 and 1 use a and then b by hand. Steps 2 and 3 set a signal of 1 and then 0
            // north of a. Steps 4 to 7 repeat this on c. Even steps must open and odd steps must
            // close.
            BlockPos q = i > 3 ? c : i == 1 ? b : a;
            if (i % 4 < 2) Play.use(p, ItemStack.f_41583_, q, SOUTH); else lv.setSignal(q.north(), 3 - i % 4);
            // The check reads the twin's upper half: using a opens b, and using b shuts a, which
            // shows that a and b move as a pair.
            assertEquals(i % 2 == 0, open(i > 3 ? c : i == 1 ? a.m_7494_() : b.m_7494_()));
        }
        // Using f leaves a shut, so f is not a's twin.
        Play.use(p, ItemStack.f_41583_, f, SOUTH);
        assertFalse(open(a));
        // Nine slides in total: eight from the loop and one from f.
        assertEquals(9, lv.sounds.stream().filter(e -> e.sound() == soundsInit.SLIDE.get()).count());
        Play.use(p, ItemStack.f_41583_, c, SOUTH);
        set(c.m_121945_(EAST), STONE); // opened by hand, unpowered: both stay open
        set(f.m_121945_(WEST), STONE);
        assertTrue(open(c) && open(f));
        // While sneaking, the player places stone against a instead of using it, and a stays shut.
        p.setShiftKeyDown(true);
        assertSame(STONE, get(Play.place(p, Blocks.f_50069_, a, SOUTH)));
        assertFalse(open(a));
    }

    @Test
    void zenBlock() {
        set(O, st(ZEN_BLOCK));
        ItemStack hoe = new ItemStack(Items.WOODEN_HOE), shovel = new ItemStack(Items.WOODEN_SHOVEL);
        // Each hoe use moves to the next pattern (straight, curve, straight-curve, then straight
        // again), and after each use only that pattern's flag is set.
        BooleanProperty[] cycle = {ZenBlock.STRAIGHT, ZenBlock.CURVE, ZenBlock.STRAIGHT_CURVE, ZenBlock.STRAIGHT};
        for (var f : cycle) {
            Play.use(p, hoe, O, UP);
            for (var g : cycle) assertEquals(g == f, get(O).m_61143_(g));
        }
        // The shovel clears any pattern back to the default state.
        Play.use(p, shovel, O, UP);
        assertEquals(st(ZEN_BLOCK), get(O));
        Play.use(p, shovel, O, UP);
        // The second shovel use on a plain block changes nothing. The shovel has taken 1 damage,
        // and 5 sounds were played: four from the hoe and one from the shovel.
        assertEquals("1 5", shovel.getDamageValue() + " " + lv.sounds.size());
        p.setItemInHand(OFF_HAND, hoe);
        p.gameMode.useItemOn(p, lv, hoe, OFF_HAND, new BlockHitResult(Vec3.atCenterOf(O), UP, O, false));
        p.setGameMode(GameType.ADVENTURE);
        Play.use(p, hoe, O, UP);
        // The damage stays at the 4 from the loop, so neither the off-hand use nor the use in
        // adventure mode rakes the block.
        assertEquals(4, hoe.getDamageValue());
    }

    @Test
    void paperLantern() {
        var l = SHORT_PAPER_LANTERN;
        set(at(0, 2, 0), STONE);
        // The standing lantern sits on stone at the origin. The hanging one is placed against the
        // underside of stone at (1, 2, 0).
        BlockPos c = at(1, 2, 0), stand = put(l, O, UP), hang = put(l, c, DOWN);
        assertFalse(get(stand).m_61143_(HANG));
        assertTrue(get(hang).m_61143_(HANG));
        // Clicking the side face of a block places no lantern.
        assertSame(AIR, get(put(l, O, EAST)));
        set(O, AIR);
        // Taking away the floor breaks the standing lantern, while the hanging one stays until its
        // ceiling is removed.
        assertSame(AIR, get(stand));
        assertNotSame(AIR, get(hang));
        set(c, AIR);
        assertSame(AIR, get(hang));
        // A lantern resting on a sliding trapdoor breaks when the trapdoor is opened by hand.
        BlockPos t = put(SLIDING_TRAPDOOR, at(3, 0, 0), UP);
        set(t.m_7494_(), st(l));
        Play.use(p, ItemStack.f_41583_, t, UP);
        assertSame(AIR, get(t.m_7494_()));
    }
}
