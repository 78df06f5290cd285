// Stand-in of the host (Forge 43), not the real class: hands out one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return (Capability<T>) CAPABILITIES.computeIfAbsent(type.getType(), Capability::new);
	}

	public static Collection<Capability<?>> all() {
		return CAPABILITIES.values();
	}

	static void register(String type) {
		CAPABILITIES.computeIfAbsent(type, Capability::new).registered = true;
	}
}
