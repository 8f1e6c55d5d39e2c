// Stand-in for Minecraft Forge 47 (net.minecraftforge.eventbus): marks a listener method; its one parameter is the event type.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

/**
 * No priority or receiveCanceled elements, unlike Forge.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}
