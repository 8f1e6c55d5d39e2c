// Stand-in for Minecraft Forge 47 (net.minecraftforge.fml.event.lifecycle): client setup, fired on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    /** Forge defers the work to the main thread; the stand-in has one thread and runs it now. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
