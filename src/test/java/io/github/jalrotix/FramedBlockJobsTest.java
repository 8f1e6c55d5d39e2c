/*
 * Tests the framed blocks whose block entities hold texture ids: the hand rail holds two and the
 * double slab roof holds one. put places a block on stone at the origin and returns the entity one
 * block up, and use clicks its top with a stack of two. synced feeds one entity's update packet
 * into a fresh entity, the way a client takes it in. The tests cover texture choice, saved and
 * synced ids, drops, and older tag keys.
 */
package io.github.jalrotix;

import static org.junit.jupiter.api.Assertions.*;

import io.github.jalrotix.blocks.HandRail;
import io.github.jalrotix.entity.custom.*;
import io.github.jalrotix.init.blockInit;
import io.github.jalrotix.property.BlockTextureProperty;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class FramedBlockJobsTest {
    static final String S = "minecraft:stone", G = "minecraft:glass";
    ServerLevel lv = new ServerLevel();
    ServerPlayer p = Play.player(lv, GameType.SURVIVAL);
    BlockPos pos = BlockPos.ZERO.m_7494_();
    Block rail = blockInit.HAND_RAIL_FRAMED_DOUBLE_BLOCK.get(), frame = blockInit.ROOF_DOUBLESLAB_FRAMED_BLOCK.get();

    @BeforeAll
    static void start() {
        Play.start(false);
    }

    <T extends BlockEntity> T put(Block b) {
        lv.m_7731_(BlockPos.ZERO, Blocks.f_50069_.m_49966_(), 3);
        Play.place(p, b, BlockPos.ZERO, Direction.UP);
        return (T) lv.m_7702_(pos);
    }

    /**
     * The hit point is given in world coordinates: x falls inside block 0 and y 2 is the top of
     * the block at y 1.
     */
    ItemStack use(ItemLike i, double x) {
        ItemStack s = new ItemStack(i, 2);
        Play.use(p, s, pos, Direction.UP, new Vec3(x, 2, .5));
        return s;
    }

    int drops(ItemLike i) {
        // Adds up the counts of the item entities of the given item lying in the level.
        return lv.getAllEntities().stream().mapToInt(e -> e instanceof ItemEntity d && d.getItem().m_150930_(i.m_5456_()) ? d.getItem().m_41613_() : 0).sum();
    }

    <T extends BlockEntity> T synced(T be, T c) {
        // Passes be's update packet into c and returns c, so asserts read what a client would see.
        c.onDataPacket(null, (ClientboundBlockEntityDataPacket) be.m_58483_());
        return c;
    }

    @Test
    void handRail() {
        DoubleFramedBlockEntityBase be = put(rail);
        // Stone is taken as the first texture, so one of the two stays in the stack.
        assertEquals(1, use(Blocks.f_50069_, .5).m_41613_());
        // A framed block item is not taken as a texture, since the ids saved below are stone then
        // glass.
        use(frame, .5);
        use(Blocks.GLASS, .5);
        // Using a rail near the west edge adds a west rail and uses one item.
        assertEquals(1, use(rail, .1).m_41613_());
        assertTrue(lv.m_8055_(pos).m_61143_(HandRail.WEST));
        CompoundTag t = be.m_187482_();
        assertEquals(S + G, t.m_128461_("t1") + t.m_128461_("t2"));
        var c = synced(be, new DoubleFramedBlockEntityBase(pos, null));
        assertEquals(S + G, c.getTexture1() + c.getTexture2());
        p.gameMode.destroyBlock(pos);
        // 211 reads digit by digit as one rail, one stone and one glass dropped.
        assertEquals(211, drops(rail) * 100 + drops(Blocks.f_50069_) * 10 + drops(Blocks.GLASS));
    }

    @Test
    void framedBlock() {
        FramedBlockEntityBase be = put(frame);
        assertEquals(1, use(Blocks.f_50069_, .5).m_41613_());
        assertEquals(S, be.m_187482_().m_128461_("t"));
        var c = synced(be, new FramedBlockEntityBase(pos, null));
        assertEquals(S, c.getTexture());
        // A cleared texture also syncs through as null.
        be.setTexture(null);
        assertNull(synced(be, c).getTexture());
        be.setTexture(S);
        p.gameMode.destroyBlock(pos);
        assertEquals(1, drops(Blocks.f_50069_));
    }

    @Test
    void rules() {
        DoubleFramedBlockEntityBase be = put(rail);
        // faces south: middle third adds north
        use(rail, .33);
        assertTrue(lv.m_8055_(pos).m_61143_(HandRail.NORTH));
        // A tag using the longer keys texture1 and texture2 still loads into both slots.
        CompoundTag t = new CompoundTag();
        t.m_128359_("texture1", S);
        t.m_128359_("texture2", G);
        t.m_128359_("texture", G);
        be.m_142466_(t);
        assertEquals(S + G, be.getTexture1() + be.getTexture2());
        var c = synced(be, new DoubleFramedBlockEntityBase(pos, null));
        be.setTexture1(null);
        be.setTexture2(null);
        assertEquals("nullnull", synced(be, c).getTexture1() + c.getTexture2());
        var tp = BlockTextureProperty.create("t");
        // The lookup gives a value for _default and empty for a name it does not know.
        assertEquals("Optional[_default]Optional.empty", "" + tp.method_11900("_default") + tp.method_11900("gone_f_a_d_x"));
        var f = new FramedBlockEntityBase(pos, null);
        // A single-texture entity reads the same tag's texture key and ignores the other two.
        f.m_142466_(t);
        assertEquals(G, f.getTexture());
    }
}
