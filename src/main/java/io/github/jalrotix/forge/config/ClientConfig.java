/*
 * Defines a client-side Forge config spec with two boolean settings under one section, both
 * defaulting to true. The static block opens the section, defines each value, closes the section
 * and only then builds SPEC, so SPEC holds both values.
 */
package io.github.jalrotix.forge.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ClientConfig {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> CHAT_MESSAGE_ON_JOIN;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CHAT_MESSAGE_DISPLAY_ONCE;

    static {

        BUILDER.push("fetzis-asian-decoration");

        // Explains how the two flags combine. With display_once true, the message shows on the
        // first join whatever show_dc_join_message is set to.
        BUILDER.comment("chatmessage = false        & displayonce = false \u2192 Join Discord message disabled\n"
                + "chatmessage = true / false & displayonce = true  \u2192 Join Discord message will only be displayed at joining a world for the first time\n"
                + "chatmessage = true         & displayonce = false \u2192 Join Discord message will be displayed everytime when joining the game\n");

        CHAT_MESSAGE_ON_JOIN = BUILDER.comment("Show join Discord message?\n"
                        + "Allowed values are: true | false\n")
                .define("show_dc_join_message", true);

        BUILDER.comment("");

        CHAT_MESSAGE_DISPLAY_ONCE = BUILDER.comment("Display the join Discord message only once?\n"
                        + "Allowed values are: true | false\n")
                .define("display_once", true);

        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
