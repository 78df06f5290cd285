// Stand-in of the host (Forge 43), not the real class: posted on the mod bus to register capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public void register(Class<?> type) {
		CapabilityManager.register(type.getName());
	}
}
