// Stand-in of the host (Forge 43), not the real class: posted on the mod bus once the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
