/*
 * Sends a client-side chat message when a player logs in, steered by the two ClientConfig flags.
 * In once mode, a player without the first-join tag gets the tag and the show flag is forced true.
 * After the message is sent, the show flag is set back to false. The handler writes to the shared
 * config flags, so each login depends on what earlier logins left behind.
 */
package io.github.jalrotix.forge.events;

import io.github.jalrotix.chat.FetzisAsianDecoChat;
import io.github.jalrotix.forge.config.ClientConfig;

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

    /**
     * Shows the join Discord message when a player logs in, depending on the config
     * @param event PlayerLoggedInEvent of the joining player
     */
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {

        if (!(event.getEntity() instanceof Player)) {
            return;
        } else {

            Player player = event.getEntity();

            Set<String> tags = player.m_19880_();

            // Example: with display_once true and the tag absent, the tag is added, the show flag
            // becomes true and the message is sent. On the next login the tag is present and the
            // show flag is false, so nothing is sent.
            if (!tags.contains(FetzisAsianDecoChat.FIRST_JOIN_TAG) && ClientConfig.CHAT_MESSAGE_DISPLAY_ONCE.get()) {
                player.m_20049_(FetzisAsianDecoChat.FIRST_JOIN_TAG);
                ClientConfig.CHAT_MESSAGE_ON_JOIN.set(true);
            }

            if (ClientConfig.CHAT_MESSAGE_ON_JOIN.get()) {
                Style discordStyle = Style.f_131099_;
                discordStyle = discordStyle.m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://discord.gg/exampleinvite"));
                discordStyle = discordStyle.m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237115_("chat.fetzisasiandeco.joinmessage_hover")));

                player.m_5661_(Component.m_237115_("chat.fetzisasiandeco.joinmessage_part_1")
                        .m_7220_(Component.m_237113_(player.m_6302_() + " ").m_130944_(ChatFormatting.BOLD, ChatFormatting.BLUE)), false);

                player.m_5661_(Component.m_237115_("chat.fetzisasiandeco.joinmessage_part_2").m_130948_(discordStyle), false);

                // Only in once mode are the third part sent and the show flag reset. With
                // display_once false the flag keeps its configured value, so the message repeats
                // on every login.
                if (ClientConfig.CHAT_MESSAGE_DISPLAY_ONCE.get()) {
                    player.m_5661_(Component.m_237115_("chat.fetzisasiandeco.joinmessage_part_3").m_130944_(ChatFormatting.BOLD, ChatFormatting.YELLOW),false);
                    ClientConfig.CHAT_MESSAGE_ON_JOIN.set(false);
                }
            }
        }
    }
}
