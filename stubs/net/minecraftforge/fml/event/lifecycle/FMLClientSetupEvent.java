// Stand-in for Minecraft Forge 47 (net.minecraftforge.fml.event.lifecycle): client setup, fired on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
