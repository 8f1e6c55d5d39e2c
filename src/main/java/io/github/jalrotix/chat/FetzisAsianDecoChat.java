/*
 * On loaders other than Forge, registers a player-join listener that sends a three-line chat
 * greeting. FIRST_JOIN_TAG is stored on the player and limits the greeting to one showing: the
 * first join adds the tag, and every later join finds it and returns early. On Forge, init returns
 * without registering anything.
 */
package io.github.jalrotix.chat;

import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.platform.Platform;

import io.github.jalrotix.FetzisAsianDeco;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;

/**
 * The join Discord message for loaders without Forge's ClientConfig. On Forge,
 * forge/events/PlayerEventHandler shows it, so nothing is registered there. Elsewhere it shows
 * once per player: the first join adds the "fetzisasiandeco.firstjoin" tag, as Forge's
 * display-once default does.
 */
public class FetzisAsianDecoChat {
    public static final String FIRST_JOIN_TAG = "fetzisasiandeco.firstjoin";

    public static void init() {
        // Platform.isForge must already be set when this runs; both example starters set it before
        // any initializer.
        if (Platform.isForge()) {
            return;
        }
        PlayerEvent.PLAYER_JOIN.register(FetzisAsianDecoChat::onPlayerJoin);
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Registered join message for fetzisasiandeco");
    }

    public static void onPlayerJoin(ServerPlayer player) {
        if (player.m_19880_().contains(FIRST_JOIN_TAG)) {
            return;
        }
        // The tag is added before the messages are sent, so any later join finds it.
        player.m_20049_(FIRST_JOIN_TAG);

        Style discordStyle = Style.f_131099_;
        // The second line's style opens a URL when clicked and shows a translated text on hover.
        discordStyle = discordStyle.m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://discord.gg/exampleinvite"));
        discordStyle = discordStyle.m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237115_("chat.fetzisasiandeco.joinmessage_hover")));

        // The first line is a translated text followed by the player's m_6302_ text and a space,
        // set bold and blue. The other two lines are translated keys, the last one bold yellow.
        player.m_5661_(Component.m_237115_("chat.fetzisasiandeco.joinmessage_part_1")
                .m_7220_(Component.m_237113_(player.m_6302_() + " ").m_130944_(ChatFormatting.BOLD, ChatFormatting.BLUE)), false);
        player.m_5661_(Component.m_237115_("chat.fetzisasiandeco.joinmessage_part_2").m_130948_(discordStyle), false);
        player.m_5661_(Component.m_237115_("chat.fetzisasiandeco.joinmessage_part_3").m_130944_(ChatFormatting.BOLD, ChatFormatting.YELLOW), false);
    }
}
