// Stand-in of the host (Forge 43), not the real class: posted on the mod bus on the client after common setup;
// enqueued work runs on the main thread, here at once.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
