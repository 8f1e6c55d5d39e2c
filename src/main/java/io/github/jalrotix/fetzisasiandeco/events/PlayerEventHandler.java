/*
 * Sends a translated welcome message in chat when a player logs in on the client, with the
 * player's name highlighted and a clickable link line. Two ClientConfig flags steer it:
 * CHAT_MESSAGE_ON_JOIN decides whether the message shows, and CHAT_MESSAGE_DISPLAY_ONCE makes the
 * handler switch that flag on for a player lacking the firstjoin marker and off again once the
 * message is shown.
 */
package io.github.jalrotix.fetzisasiandeco.events;

import io.github.jalrotix.fetzisasiandeco.config.ClientConfig;

import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fetzisasiandeco", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class PlayerEventHandler {

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof Player)) return;

        Player player = event.getEntity();
        String firstjoin = "fetzisasiandeco.firstjoin";
        Set<String> tags = player.m_19880_();

        // In display-once mode, a player without the marker gets it through m_20049_, and the show
        // flag is forced on so the block below runs this time.
        if (!tags.contains(firstjoin) && ClientConfig.CHAT_MESSAGE_DISPLAY_ONCE.get()) {
            player.m_20049_(firstjoin);
            ClientConfig.CHAT_MESSAGE_ON_JOIN.set(true);
        }

        if (ClientConfig.CHAT_MESSAGE_ON_JOIN.get()) {
            // Each call's result is reassigned, so the final style carries both the link click
            // action and the translated hover text.
            Style discordStyle = Style.f_131099_;
            discordStyle = discordStyle.m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://community.example/invite"));
            discordStyle = discordStyle.m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237115_("chat.fetzisasiandeco.joinmessage_hover")));

            player.m_5661_(Component.m_237115_("chat.fetzisasiandeco.joinmessage_part_1")
                    .m_7220_(Component.m_237113_(player.m_6302_() + " ").m_130944_(ChatFormatting.BOLD, ChatFormatting.BLUE)), false);
            player.m_5661_(Component.m_237115_("chat.fetzisasiandeco.joinmessage_part_2").m_130948_(discordStyle), false);

            if (ClientConfig.CHAT_MESSAGE_DISPLAY_ONCE.get()) {
                player.m_5661_(Component.m_237115_("chat.fetzisasiandeco.joinmessage_part_3").m_130944_(ChatFormatting.BOLD, ChatFormatting.YELLOW), false);

                // Turning the flag off after part 3 keeps later logins silent in display-once mode
                // until the check above forces it on again; without that mode the flag stays as
                // configured and the message repeats on every login.
                ClientConfig.CHAT_MESSAGE_ON_JOIN.set(false);
            }
        }
    }
}
