// Stand-in of the host (Forge 43), not the real class: one kind of capability, shared by everyone who asks for its type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;
	boolean registered;

	Capability(String name) {
		this.name = name;
	}

	public boolean isRegistered() {
		return registered;
	}
}
