// Stand-in of the host (Minecraft 1.19.2), not the real class: a named key binding; REGISTERED holds the ones the
// controls know. The keyboard sets it down and up when its key is pressed and no screen is open.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	public static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final int key;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	public String m_90860_() {
		return name;
	}

	public int getKey() {
		return key;
	}

	public void m_7249_(boolean isDown) {
	}
}
