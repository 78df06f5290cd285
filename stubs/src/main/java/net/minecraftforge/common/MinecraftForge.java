// Stand-in of the host (Forge 43), not the real class: the game's own event bus (ticks, capabilities).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = IEventBus.create();
}
